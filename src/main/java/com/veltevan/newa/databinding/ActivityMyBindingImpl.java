/*
 * Connects a screen layout of twelve view slots, including an embedded toolbar layout, to a single
 * click listener. The static tables tell mapBindings where each view sits, and the private
 * constructor casts those slots into the fields of the superclass. Setting the listener or
 * invalidating raises a bit in mDirtyFlags under a lock and asks for a rebind. executeBindings
 * then takes and clears the flags, gives the listener to four row views, and finally runs the
 * toolbar's own pending bindings.
 */
package com.veltevan.newa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyBindingImpl extends ActivityMyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 12 matches the slot count passed to mapBindings; the view_toolbar layout
        // included under the root (slot 0) is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {com.veltevan.newa.R.layout.view_toolbar});
        // Views located by id fill slots 6 to 11; slots 1 to 4 have no entry here and are the rows
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltevan.newa.R.id.imageView4, 6);
        sViewsWithIds.put(com.veltevan.newa.R.id.imageView6, 7);
        sViewsWithIds.put(com.veltevan.newa.R.id.linearLayout4, 8);
        sViewsWithIds.put(com.veltevan.newa.R.id.ll_gxh, 9);
        sViewsWithIds.put(com.veltevan.newa.R.id.st_gxh, 10);
        sViewsWithIds.put(com.veltevan.newa.R.id.imageView7, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.viterbi.common.databinding.ViewToolbarBinding viewToolbarBinding;

    public ActivityMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 12-element array indexed by slot, which the private
        // constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, matching onFieldChange
        // always returning false; the argument order pairs slots with superclass parameters, e.g.
        // slot 9 as a ConstraintLayout and slot 10 as a Switch, so reordering gives wrong views or
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Switch) bindings[10]
            );
        // The four rows cleared here are the only views that receive the click listener in
        // executeBindings.
        this.llMineAboutUs.setTag(null);
        this.llMineMessage.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineYinsi.setTag(null);
        // Registering slot 5 as a contained binding links the toolbar binding's rebinds and
        // lifecycle to this one.
        this.viewToolbarBinding = (com.viterbi.common.databinding.ViewToolbarBinding) bindings[5];
        setContainedBinding(this.viewToolbarBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings pass pushes the listener, even a null one, to
        // all four rows.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag, replacing any pending bits with the full-refresh bit, then
     * invalidates the toolbar before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewToolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the toolbar binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.onClickListener is accepted and other ids return false; a value of another type
     * fails the cast with ClassCastException.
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

    /**
     * The field is stored before the flag is raised, so an executeBindings pass that sees bit 0x1
     * also sees the new listener.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.veltevan.newa.BR.onClickListener);
        super.requestRebind();
    }

    /**
     * The owner is forwarded so the toolbar binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter running mid-pass raises a fresh bit
     * for the next pass. Mask 0x3 covers a listener change (0x1) and a full refresh (0x2): right
     * after construction flags are 0x2, 0x2 & 0x3 is nonzero, and the rows get the listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
        }
        // The toolbar's bindings run after this layout's own, on every pass, whatever the flags
        // held.
        executeBindingsOn(viewToolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
