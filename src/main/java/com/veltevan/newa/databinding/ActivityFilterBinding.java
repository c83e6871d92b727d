/*
 * Holds typed references to the filter screen's views: the workspace frame, the zoomable main
 * image, the row of filter labels and the nested toolbar binding. It also holds the bindable click
 * listener. The subclass fills them in through the constructor and implements the setter.
 */
package com.veltevan.newa.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the filter screen: the filter labels are added to filterGroup in code.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterGroup;

  /**
   * A nested binding for the toolbar, not a view; reach the toolbar's views through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final FrameLayout workSpace;

  /**
   * Written by the subclass setter; it stays null until one is given.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters come in alphabetical field order; the subclass picks each one from its own
   * slot.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterGroup, ViewToolbarBinding include, ImageViewTouch mainImage, FrameLayout workSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.include = include;
    this.mainImage = mainImage;
    this.workSpace = workSpace;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
