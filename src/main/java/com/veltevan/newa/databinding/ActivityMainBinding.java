/*
 * Holds typed references to the main layout's content container and its seven navigation labels,
 * together with the bindable click listener they share. The subclass fills the final fields
 * through the constructor and implements the setter that stores and applies the listener.
 */
package com.veltevan.newa.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Holds the content frame, found by ID rather than by a binding tag.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView iv01;

    @NonNull
    public final TextView iv02;

    @NonNull
    public final TextView ivCamrea;

    @NonNull
    public final TextView ivMy;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    /**
     * Null until the setter runs; once set, it is applied to all seven labels.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The parameters follow alphabetical field order; the subclass maps slots to them.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, TextView iv01, TextView iv02, TextView ivCamrea, TextView ivMy,
            TextView tv01, TextView tv02, TextView tv03) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.ivCamrea = ivCamrea;
        this.ivMy = ivMy;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
