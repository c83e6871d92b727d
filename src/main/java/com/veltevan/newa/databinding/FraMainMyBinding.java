package com.veltevan.newa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevan.newa.R;

/**
 * A view binding class for the layout com.veltevan.newa:layout/fra_main_my.xml.
 */
@SuppressWarnings("unchecked")
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * llGxh is a ConstraintLayout, unlike the other ll-prefixed fields, which are LinearLayouts.
   */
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
  public final LinearLayout llVip;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final LinearLayout topNav;

  /**
   * Written only by the subclass's setOnClickListener; getOnClickListener returns whatever was
   * last set there, null included.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout4, ConstraintLayout llGxh, LinearLayout llMineAboutUs,
      LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi,
      LinearLayout llVip, Switch stGxh, LinearLayout topNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llVip = llVip;
    this.stGxh = stGxh;
    this.topNav = topNav;
  }

  /**
   * Implementations should store the listener, mark it dirty and request a rebind, as the Impl
   * classes here do.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates and binds a new instance of FraMainMyBinding.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a new instance of FraMainMyBinding.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent used for binding operations.
   * @return A new instance of the binding class.
   */
  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false always gives a detached root view.
    return inflate(inflater, null, false, component);
  }

  /**
   * Inflates and binds a new instance of FraMainMyBinding.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent Optional view to be the parent of the generated hierarchy. If non-null and {@code attachToParent} is true, it will be used as the parent in the LayoutParams in the parent.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // All non-deprecated entry points use the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a new instance of FraMainMyBinding.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent Optional view to be the parent of the generated hierarchy. If non-null and {@code attachToParent} is true, it will be used as the parent in the LayoutParams in the parent.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}.
   * @param component The DataBindingComponent used for binding operations.
   * @return A new instance of the binding class.
   */
  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID here must stay fra_main_my so the right implementation is built.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, parent, attachToParent, component);
  }

  /**
   * Binds the provided view hierarchy to a new instance of the binding class.
   * @param rootView The root view of the {@code binding} view hierarchy.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static FraMainMyBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the provided view hierarchy to a new instance of the binding class.
   * @param rootView The root view of the {@code binding} view hierarchy.
   * @param component The DataBindingComponent used for binding operations.
   * @return A new instance of the binding class.
   */
  @Deprecated
  @NonNull
  public static FraMainMyBinding bind(@NonNull View rootView, @Nullable Object component) {
    // The cast assumes that the view was inflated from fra_main_my.
    return (FraMainMyBinding)bind(component, rootView, R.layout.fra_main_my);
  }
}
