/*
 * Wraps the FrameLayout root of a layout that has no child views bound, so the binding exposes
 * only that root through getRoot.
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

public final class FragmentMineAnonymityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMineAnonymityItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineAnonymityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineAnonymityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so it stays the layout itself; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_anonymity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineAnonymityItemBinding bind(@NonNull View rootView) {
    // With no child lookups this explicit null check is the only validation, though the cast below
    // still requires a FrameLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMineAnonymityItemBinding((FrameLayout) rootView);
  }
}
