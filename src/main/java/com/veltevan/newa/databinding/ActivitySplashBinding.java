package com.veltevan.newa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltevan.newa.R;

import java.util.Objects;

/**
 * A view binding class for the layout com.veltevan.newa:layout/activity_splash.xml.
 */
@SuppressWarnings("unchecked")
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds a new instance of ActivitySplashBinding.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a new instance of ActivitySplashBinding.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent Optional view to be the parent of the generated hierarchy. If non-null and {@code attachToParent} is true, it will be used as the parent in the LayoutParams in the parent.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params; the
    // parent gets the view just below when asked.
    View view = inflater.inflate(R.layout.activity_splash, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided view hierarchy to a new instance of the binding class.
   * @param rootView The root view of the {@code binding} view hierarchy.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or the cast below fails.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivitySplashBinding((ConstraintLayout) rootView);
  }
}
