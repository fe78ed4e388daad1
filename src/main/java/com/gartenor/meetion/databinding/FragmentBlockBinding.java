/*
 * A view binding for a layout whose root is a LinearLayout and whose other views are not exposed.
 * inflate builds the view tree, and bind wraps its root.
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

public final class FragmentBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBlockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards. That way root is the
    // inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_block, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockBinding bind(@NonNull View rootView) {
    // @NonNull does not stop callers from passing null, so null is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBlockBinding((LinearLayout) rootView);
  }
}
