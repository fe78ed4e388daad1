/*
 * Wraps fragment_new_user_hint, a FrameLayout root holding the stvBtn and stvCancel
 * ShapeTextViews. bind finds both in order and throws a NullPointerException naming the first one
 * absent.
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

public final class FragmentNewUserHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView stvBtn;

  @NonNull
  public final ShapeTextView stvCancel;

  private FragmentNewUserHintBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView stvBtn, @NonNull ShapeTextView stvCancel) {
    this.rootView = rootView;
    this.stvBtn = stvBtn;
    this.stvCancel = stvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_user_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserHintBinding bind(@NonNull View rootView) {
    int id;
    // If stvBtn is missing, id stays R.id.stvBtn and stvCancel is never searched.
    missingId: {
      id = R.id.stvBtn;
      ShapeTextView stvBtn = ViewBindings.findChildViewById(rootView, id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentNewUserHintBinding((FrameLayout) rootView, stvBtn, stvCancel);
    }
    // The thrown message carries the full resource name of whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
