/*
 * Holds typed references to the mosaic screen's views: the nested toolbar binding, the mosaic
 * drawing view and five style labels, together with the bindable click listener. The subclass
 * assigns them through the constructor and implements the listener setter, while
 * getOnClickListener returns the stored value.
 */
package com.veltevan.newa.databinding;

import android.view.View;
import android.widget.TextView;
import cn.jarlen.photoedit.mosaic.MosaicView;
import com.viterbi.common.databinding.ViewToolbarBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the mosaic screen: the five style labels share the click listener.
 */
public abstract class ActivityMosaicBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final MosaicView mosaic;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  /**
   * Written by the subclass setter; the getter returns null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The other parameters follow field order,
   * and the subclass maps its binding slots to them.
   */
  protected ActivityMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, MosaicView mosaic, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mosaic = mosaic;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
