/*
 * Wraps the inflated fragment_today_sign root as a typed LinearLayout; bind only checks for null
 * and casts, without looking up any child view.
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
 * View binding for fragment_today_sign. It only exposes the root LinearLayout.
 */
public final class FragmentTodaySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTodaySignBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodaySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_today_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodaySignBinding bind(@NonNull View rootView) {
    // Guards Java callers, which the @NonNull annotation does not stop. A root that is not a
    // LinearLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTodaySignBinding((LinearLayout) rootView);
  }
}
