/*
 * Holds the root LinearLayout of fragment_mine_helper as its only field. inflate inflates the
 * layout detached, optionally adds it to the parent, and then binds it. bind fails only on a null
 * root or a root that is not a LinearLayout.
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
 * View binding for fragment_mine_helper (the refreshable list of help topics). It only exposes the root LinearLayout.
 * The layout also includes include_smart_recycler_view (no id); the fragment binds it from the root.
 */
public final class FragmentMineHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMineHelperBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added to the parent afterwards, so the view
    // passed on is always the layout's root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mine_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHelperBinding bind(@NonNull View rootView) {
    // The cast alone accepts null, so a null root is caught here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new FragmentMineHelperBinding((LinearLayout) rootView);
  }
}
