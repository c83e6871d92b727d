/*
 * Holds typed references to the camera layout's views, together with the bindable click listener.
 * The concrete subclass fills the final view fields through the constructor, and it implements the
 * setter that stores the listener and schedules a rebind.
 */
package com.veltevan.newa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the camera screen: the four buttons share the click listener.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivFlashlamp;

  @NonNull
  public final TextView ivKuaimen;

  @NonNull
  public final TextView ivSwitch;

  @NonNull
  public final PreviewView surfacePreview;

  /**
   * Written only by the subclass setter; it stays null until a listener is set, and the getter
   * returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, ImageView ivFlashlamp, TextView ivKuaimen, TextView ivSwitch, PreviewView surfacePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlashlamp = ivFlashlamp;
    this.ivKuaimen = ivKuaimen;
    this.ivSwitch = ivSwitch;
    this.surfacePreview = surfacePreview;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
