/*
 * Turns a layout resource ID, checked against the tag on its root view, into the matching binding
 * object, and turns root tags back into layout IDs. Two parallel arrays hold the eleven layout
 * names and resource IDs. getDataBinder and getLayoutId both rebuild the expected tag
 * "layout/<name>_0" from an index into them. Unknown layouts give null or 0 rather than an error,
 * so another mapper can answer. collectDependencies returns the library mappers to ask as well.
 */
package com.veltevan.newa;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevan.newa.databinding.*;

import java.util.ArrayList;
import java.util.List;

// Maps the app's binding layouts to their binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Index i here must name the same layout as index i in IDS; a reorder or a missing entry would
     * pair a layout with the wrong tag.
     */
    private static final String[] NAMES = {"activity_launcher", "activity_main", "activity_my",
            "activity_camera", "activity_mosaic", "activity_filter", "activity_cropping",
            "activity_sticker", "fra_main_my", "fra_main_one", "activity_vip_pay"};
    /**
     * Kept in the same order and length as NAMES; indexOf searches this array and the index found
     * is used to read NAMES.
     */
    private static final int[] IDS = {R.layout.activity_launcher, R.layout.activity_main,
            R.layout.activity_my, R.layout.activity_camera, R.layout.activity_mosaic,
            R.layout.activity_filter, R.layout.activity_cropping, R.layout.activity_sticker,
            R.layout.fra_main_my, R.layout.fra_main_one, R.layout.activity_vip_pay};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A linear scan; eleven entries make it cheap.
        int i = indexOf(layoutId);
        // A layout that is not listed gives null so the caller can try other mappers instead of
        // failing.
        if (i < 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The root must carry the tag for this layout, for example "layout/activity_main_0" for
        // R.layout.activity_main; any other tag is rejected.
        if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
        }
        switch (layoutId) {
            case R.layout.activity_launcher: return new ActivityLauncherBindingImpl(component, view);
            case R.layout.activity_main: return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_my: return new ActivityMyBindingImpl(component, view);
            case R.layout.activity_camera: return new ActivityCameraBindingImpl(component, view);
            case R.layout.activity_mosaic: return new ActivityMosaicBindingImpl(component, view);
            case R.layout.activity_filter: return new ActivityFilterBindingImpl(component, view);
            case R.layout.activity_cropping: return new ActivityCroppingBindingImpl(component, view);
            case R.layout.activity_sticker: return new ActivityStickerBindingImpl(component, view);
            case R.layout.fra_main_my: return new FraMainMyBindingImpl(component, view);
            case R.layout.fra_main_one: return new FraMainOneBindingImpl(component, view);
            // Reached only for activity_vip_pay, because indexOf has already limited layoutId to
            // the eleven IDs and the other ten have their own cases.
            default: return new ActivityVipPayBindingImpl(component, view);
        }
    }

    /**
     * Returns the position of layoutId in IDS, or -1 when it is absent.
     */
    private static int indexOf(int layoutId) {
        for (int i = 0; i < IDS.length; i++) {
            if (IDS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root layouts are mapped here, so every call gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return IDS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Inverse of the BR constants; an unknown ID gives null.
        switch (id) {
            case BR._all: return "_all";
            case BR.onClickListener: return "onClickListener";
            default: return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Two extra mappers: the base-adapters mapper and the common library mapper, whose layouts
        // include the shared view_toolbar.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }
}
