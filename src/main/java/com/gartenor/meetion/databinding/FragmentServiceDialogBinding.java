/*
 * Wraps the fragment_service_dialog layout: a FrameLayout root with one required ShapeTextView,
 * cancelBtn. inflate builds the views and passes them to bind. bind returns an instance only if
 * cancelBtn is found under the root.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentServiceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView cancelBtn;

  private FragmentServiceDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView cancelBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added to parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the labeled block can only exit early with id equal to
    // R.id.cancelBtn.
    missingId: {
      id = R.id.cancelBtn;
      ShapeTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentServiceDialogBinding((FrameLayout) rootView, cancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
