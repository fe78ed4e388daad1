/*
 * Wraps the root LinearLayout of fragment_mine_group and exposes no child views. inflate inflates
 * the layout detached, attaches it to the parent if asked, and then calls bind. bind only checks
 * for null and casts.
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
 * View binding for fragment_mine_group (the refreshable list of groups). It only exposes the root LinearLayout.
 * The layout also includes include_smart_recycler_view (no id); the fragment binds it from the root.
 */
public final class FragmentMineGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMineGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes sure bind receives the layout's own root, not the parent. If
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_mine_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineGroupBinding bind(@NonNull View rootView) {
    // This check is what rejects a null root, because the cast that follows would pass null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is of another type, the cast throws ClassCastException.
    return new FragmentMineGroupBinding((LinearLayout) rootView);
  }
}
