/*
 * Wraps the inflated fragment_task_home root so callers get it as a typed LinearLayout; bind only
 * checks for null and casts, without looking up any child.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartenor.meetion.R;

/**
 * View binding for fragment_task_home (the refreshable list of tasks). It only exposes the root LinearLayout.
 * The layout also includes include_smart_recycler_view (no id); the fragment binds it from the root.
 */
public final class FragmentTaskHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTaskHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params. The view is
    // then added by hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_task_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a LinearLayout fails here with ClassCastException.
    return new FragmentTaskHomeBinding((LinearLayout) rootView);
  }
}
