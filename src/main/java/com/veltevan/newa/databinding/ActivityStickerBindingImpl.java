/*
 * Concrete binding for the sticker layout: the static tables give ten slots, mapBindings fills
 * them, and the constructor passes nine of them to the superclass. The included toolbar binding is
 * watched as local field 0, so its changes come back through onFieldChange. Dirty bits are 0x1 for
 * a toolbar change, 0x2 for a new listener and 0x4 for a full refresh. executeBindings sets the
 * listener on the back image only when bit 0x2 or 0x4 is set, and then runs the toolbar's
 * bindings.
 */
package com.veltevan.newa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStickerBindingImpl extends ActivityStickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the view_toolbar include under the root (slot 0) lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.veltevan.newa.R.layout.view_toolbar});
        // Id lookups cover slots 3 to 9; slot 1, the back image, has no entry here, and the
        // constructor clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltevan.newa.R.id.work_space, 3);
        sViewsWithIds.put(com.veltevan.newa.R.id.main_image, 4);
        sViewsWithIds.put(com.veltevan.newa.R.id.sticker_panel, 5);
        sViewsWithIds.put(com.veltevan.newa.R.id.con_03, 6);
        sViewsWithIds.put(com.veltevan.newa.R.id.flipper, 7);
        sViewsWithIds.put(com.veltevan.newa.R.id.stickers_type_list, 8);
        sViewsWithIds.put(com.veltevan.newa.R.id.stickers_list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-element array indexed by slot, which the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included toolbar binding, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ViewFlipper) bindings[7]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
            , (com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch) bindings[4]
            , (com.xinlan.imageeditlibrary.editimage.view.StickerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.backToType.setTag(null);
        // Registering the include makes its changes arrive as local field 0 and ties its rebinds
        // to this binding.
        setContainedBinding(this.include);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass set the listener on the back image.
        invalidateAll();
    }

    /**
     * Assignment replaces any pending bits with 0x4 before the toolbar is invalidated and a rebind
     * is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or the toolbar binding is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.onClickListener is handled; other ids return false, and a value of another type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is set before bit 0x2 so the next pass reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.veltevan.newa.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the toolbar include; any other field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to the whole object; it raises bit 0x1 and returns true so a
     * rebind follows, while any other field id is ignored.
     */
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock so concurrent setters mark the next pass.
        // Mask 0x6 leaves out the toolbar bit: with flags 0x1 alone, 0x1 & 0x6 is 0 and the
        // listener is not reapplied, though the toolbar still rebinds.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x6L) != 0) {
            this.backToType.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
