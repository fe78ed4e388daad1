/*
 * Binding for the point new-user layout, which exposes only its FrameLayout root and has no child
 * views to look up.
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

public final class FragmentPointNewUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPointNewUserBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when asked, and that path then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_point_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointNewUserBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException before the cast; past this check bind only casts, which
    // fails if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPointNewUserBinding((FrameLayout) rootView);
  }
}
