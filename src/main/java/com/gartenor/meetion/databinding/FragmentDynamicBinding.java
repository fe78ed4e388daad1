/*
 * Binds the single required view of the fragment_dynamic layout, an ImageView under a
 * RelativeLayout root, through the same inflate-then-bind path as the other view bindings here.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dynamicTop;

  private FragmentDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dynamicTop) {
    this.rootView = rootView;
    this.dynamicTop = dynamicTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_top;
      ImageView dynamicTop = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout lacks dynamic_top, and control jumps to the throw below.
      if (dynamicTop == null) {
        break missingId;
      }

      return new FragmentDynamicBinding((RelativeLayout) rootView, dynamicTop);
    }
    // The message names the missing view, and no binding is returned, so callers never get a null
    // dynamicTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
