/*
 * Plain view binding for fragment_friend_list, whose root is a FrameLayout with no child views
 * referenced. inflate creates the view, and bind wraps it after a null check.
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

public final class FragmentFriendListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFriendListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached here, then added with addView only
    // when attachToParent is true, so parent must be non-null in that case.
    View view = inflater.inflate(R.layout.fragment_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This gives a named NullPointerException for a null view; a non-FrameLayout root instead
      // fails with ClassCastException at the cast below.
      throw new NullPointerException("rootView");
    }

    return new FragmentFriendListBinding((FrameLayout) rootView);
  }
}
