/*
 * Builds the camera binding from the inflated view tree. mapBindings fills a six-slot array: slot
 * 0 is the root FrameLayout, slots 1 to 4 are the tagged buttons, and slot 5 is the preview. A bit
 * field of dirty flags records what changed. setOnClickListener sets bit 0x1 and schedules a
 * rebind, and executeBindings then puts the current listener on all four buttons.
 */
package com.veltevan.newa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Camera screen binding: the buttons are tagged 1 to 4 and the preview is found by ID; there is no toolbar.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The preview has no binding tag, so it is found by its ID and placed in slot 5.
        sViewsWithIds.put(com.veltevan.newa.R.id.surface_preview, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each slot index used below (0 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the slot numbers that mapBindings used: back 1, flash lamp 2,
        // shutter 3, switch 4, preview 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[5]
            );
        // Clears the binding tags that mapBindings read, so the views no longer carry them.
        this.ivBack.setTag(null);
        this.ivFlashlamp.setTag(null);
        this.ivKuaimen.setTag(null);
        this.ivSwitch.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Marks the binding dirty, so the first pass sets the listener on the buttons even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" flag; executeBindings tests the mask 0x3, so this flag
                // alone is enough to reapply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only onClickListener is accepted; any other ID returns false. A value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        if (com.veltevan.newa.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; it is OR-ed in so that a pending full
            // invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.veltevan.newa.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a setter that runs
            // during binding sets them again and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either bit 0x1 or bit 0x2 triggers the update. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is not 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.ivFlashlamp.setOnClickListener(onClickListener);
            this.ivKuaimen.setOnClickListener(onClickListener);
            this.ivSwitch.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
