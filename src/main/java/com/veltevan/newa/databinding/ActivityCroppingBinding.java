/*
 * Holds typed references to the crop screen's views: the zoomable main image, the crop panel, the
 * row of ratio labels and the nested toolbar binding. It also holds the bindable click listener.
 * The subclass assigns these through the constructor and implements the listener setter.
 */
package com.veltevan.newa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the crop screen: the crop panel lies over the image, and the ratio labels are added in code.
 */
public abstract class ActivityCroppingBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropPanel;

  /**
   * A nested binding, not a view; its own views and pending bindings are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final LinearLayout ratioListGroup;

  /**
   * Set through the subclass setter; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters follow alphabetical field order, not slot order; the subclass maps each slot to
   * its parameter.
   */
  protected ActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropPanel, ViewToolbarBinding include, ImageViewTouch mainImage, LinearLayout ratioListGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropPanel = cropPanel;
    this.include = include;
    this.mainImage = mainImage;
    this.ratioListGroup = ratioListGroup;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
