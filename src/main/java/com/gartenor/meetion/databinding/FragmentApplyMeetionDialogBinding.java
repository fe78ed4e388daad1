/*
 * Holds the views of the fragment_apply_meetion_dialog layout under a FrameLayout root: a CardView
 * group, a TextView cancel button and a ShapeTextView submit button. inflate creates the tree, and
 * bind resolves the three children by id. bind returns the holder only when all three are present.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentApplyMeetionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bottomGroup;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  private FragmentApplyMeetionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bottomGroup, @NonNull TextView btnCancel, @NonNull ShapeTextView btnSubmit) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyMeetionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyMeetionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_meetion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyMeetionDialogBinding bind(@NonNull View rootView) {
    // id names the first required view that was not found
    int id;
    // Lookups run in the order bottomGroup, btnCancel, btnSubmit, and the first miss breaks out
    // with id still set. For example, a missing btnCancel stops the search before btnSubmit, and
    // the message names btnCancel.
    missingId: {
      id = R.id.bottomGroup;
      CardView bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This line is reached only after all three lookups returned non-null, so every public field
      // is set.
      return new FragmentApplyMeetionDialogBinding((FrameLayout) rootView, bottomGroup, btnCancel,
          btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
