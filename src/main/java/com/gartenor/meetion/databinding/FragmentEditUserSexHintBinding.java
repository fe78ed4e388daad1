/*
 * Wraps the inflated fragment_edit_user_sex_hint view tree so callers get its one button as a
 * typed field instead of looking it up by id. Both inflate overloads end in bind, which checks
 * that the button exists before building the binding, and getRoot hands back the layout root to
 * use as content.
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

import com.gartenor.meetion.R;
import com.selsavel.tools.weight.shape.ShapeTextView;

/**
 * View binding for fragment_edit_user_sex_hint: the hint dialog and its button.
 */
public final class FragmentEditUserSexHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView stvBtn;

  private FragmentEditUserSexHintBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView stvBtn) {
    this.rootView = rootView;
    this.stvBtn = stvBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserSexHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserSexHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root and not the parent;
    // the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_edit_user_sex_hint, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers asking to attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserSexHintBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.stvBtn;
      ShapeTextView stvBtn = ViewBindings.findChildViewById(rootView, id);
      if (stvBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentEditUserSexHintBinding((FrameLayout) rootView, stvBtn);
    }
    // Turns the numeric id into its resource name so the exception message names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
