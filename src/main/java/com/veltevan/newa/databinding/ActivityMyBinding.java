/*
 * Holds direct references to ten views of a layout and the click listener variable that a concrete
 * binding spreads over them. The constructor takes the views in a fixed order and stores each
 * once. The concrete binding supplies setOnClickListener, and getOnClickListener returns whatever
 * mOnClickListener holds.
 */
package com.veltevan.newa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ConstraintLayout llGxh;

    @NonNull
    public final LinearLayout llMineAboutUs;

    @NonNull
    public final LinearLayout llMineMessage;

    @NonNull
    public final LinearLayout llMineTiaokuan;

    @NonNull
    public final LinearLayout llMineYinsi;

    @NonNull
    public final Switch stGxh;

    /**
     * Marked bindable so the getter is a named property for layouts and observers; it is null
     * until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView4, ImageView imageView6, ImageView imageView7,
            LinearLayout linearLayout4, ConstraintLayout llGxh, LinearLayout llMineAboutUs,
            LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi,
            Switch stGxh) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.linearLayout4 = linearLayout4;
        this.llGxh = llGxh;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.stGxh = stGxh;
    }

    /**
     * Abstract: the concrete binding decides which views receive the listener and when.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
