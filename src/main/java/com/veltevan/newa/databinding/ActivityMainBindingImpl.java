/*
 * Builds the main binding from nine slots: the root LinearLayout in 0, the seven tagged labels in
 * 1 to 7 and the container, found by ID, in 8. Setting the listener marks bit 0x1 and schedules a
 * rebind. The binding pass then puts the same listener on all seven labels whenever bit 0x1 or bit
 * 0x2 is set.
 */
package com.veltevan.newa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding tag, so it is found by ID and placed in the last slot, 8.
        sViewsWithIds.put(com.veltevan.newa.R.id.container, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, seven labels and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slots: ivMy is 1, ivCamrea 2, iv01 3, iv02 4, tv01 to tv03 are
        // 5 to 7 and the container is 8.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used on each label.
        this.iv01.setTag(null);
        this.iv02.setTag(null);
        this.ivCamrea.setTag(null);
        this.ivMy.setTag(null);
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from there.
        setRootTag(root);
        // Sets the full-invalidate flag so the first pass applies the listener, even if it is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "everything" flag, and it alone satisfies the 0x3 test in
                // executeBindings.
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
        // Only onClickListener is handled; any other ID returns false. A value of the wrong type
        // throws at the cast.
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
            // Bit 0x1 is OR-ed in, so an earlier full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the onClickListener property.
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
            // Copies and clears the flags under the lock; a set that happens during the pass sets
            // a flag again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either bit triggers the update. For example, the flags after setOnClickListener are 0x1,
        // and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iv01.setOnClickListener(onClickListener);
            this.iv02.setOnClickListener(onClickListener);
            this.ivCamrea.setOnClickListener(onClickListener);
            this.ivMy.setOnClickListener(onClickListener);
            this.tv01.setOnClickListener(onClickListener);
            this.tv02.setOnClickListener(onClickListener);
            this.tv03.setOnClickListener(onClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
