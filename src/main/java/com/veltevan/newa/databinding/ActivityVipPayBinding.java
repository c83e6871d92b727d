package com.veltevan.newa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevan.newa.R;

/**
 * A view binding class for the layout com.veltevan.newa:layout/activity_vip_pay.xml.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVipPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPay, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  /**
   * Inflates and binds a new instance of ActivityVipPayBinding.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form inflates unattached, through the deprecated overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a new instance of ActivityVipPayBinding.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent used for binding operations.
   * @return A new instance of the binding class.
   */
  @Deprecated
  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Inflates and binds a new instance of ActivityVipPayBinding.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent Optional view to be the parent of the generated hierarchy. If non-null and {@code attachToParent} is true, it will be used as the parent in the LayoutParams in the parent.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every non-deprecated overload passes DataBindingUtil's default component, so a custom
    // component needs the deprecated forms.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a new instance of ActivityVipPayBinding.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent Optional view to be the parent of the generated hierarchy. If non-null and {@code attachToParent} is true, it will be used as the parent in the LayoutParams in the parent.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}.
   * @param component The DataBindingComponent used for binding operations.
   * @return A new instance of the binding class.
   */
  @Deprecated
  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation paths end here, so the layout ID is named in only two places in this class.
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, parent, attachToParent, component);
  }

  /**
   * Binds the provided view hierarchy to a new instance of the binding class.
   * @param rootView The root view of the {@code binding} view hierarchy.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ActivityVipPayBinding bind(@NonNull View rootView) {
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
  public static ActivityVipPayBinding bind(@NonNull View rootView, @Nullable Object component) {
    // The cast relies on the layout ID picking this class's implementation; another layout's root
    // would fail here.
    return (ActivityVipPayBinding)bind(component, rootView, R.layout.activity_vip_pay);
  }
}
