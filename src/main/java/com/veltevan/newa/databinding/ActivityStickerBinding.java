/*
 * Holds the views of a sticker editing layout: a zoomable image under a sticker panel inside a
 * work space, a flipper with two RecyclerViews, a back image and an embedded toolbar binding, plus
 * one bindable click listener. The fields are final and set once by the protected constructor,
 * which a concrete subclass calls with views already found. The static inflate and bind methods
 * accept a LayoutInflater or an existing view and hand layout R.layout.activity_sticker to
 * ViewDataBinding, which returns the concrete instance.
 */
package com.veltevan.newa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.veltevan.newa.R;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

public abstract class ActivityStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backToType;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * This is the embedded toolbar's binding object, not a view.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final StickerView stickerPanel;

  @NonNull
  public final RecyclerView stickersList;

  @NonNull
  public final RecyclerView stickersTypeList;

  @NonNull
  public final FrameLayout workSpace;

  /**
   * Written only through the subclass's setOnClickListener and read back by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backToType, ConstraintLayout con03, ViewFlipper flipper, ViewToolbarBinding include,
      ImageViewTouch mainImage, StickerView stickerPanel, RecyclerView stickersList,
      RecyclerView stickersTypeList, FrameLayout workSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToType = backToType;
    this.con03 = con03;
    this.flipper = flipper;
    this.include = include;
    this.mainImage = mainImage;
    this.stickerPanel = stickerPanel;
    this.stickersList = stickersList;
    this.stickersTypeList = stickersTypeList;
    this.workSpace = workSpace;
  }

  /**
   * Abstract so the subclass can both store the value and mark itself dirty for a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component from DataBindingUtil; if attachToRoot is true the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStickerBinding>inflateInternal(inflater, R.layout.activity_sticker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStickerBinding>inflateInternal(inflater, R.layout.activity_sticker, null, false, component);
  }

  /**
   * The view must have been inflated from activity_sticker, because the layout id passed along
   * decides which binding is built.
   */
  public static ActivityStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStickerBinding)bind(component, view, R.layout.activity_sticker);
  }
}
