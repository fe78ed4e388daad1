/*
 * Binds the activity_container layout, whose root FrameLayout also serves as containerContent;
 * bind looks up no children and only null-checks and casts the root.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartenor.meetion.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, so getRoot() and containerContent return
   * the same view.
   */
  @NonNull
  public final FrameLayout containerContent;

  private ActivityContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerContent) {
    this.rootView = rootView;
    this.containerContent = containerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root itself is the content view; a root that is not a
    // FrameLayout throws ClassCastException here rather than a missing-id error.
    FrameLayout containerContent = (FrameLayout) rootView;

    return new ActivityContainerBinding((FrameLayout) rootView, containerContent);
  }
}
