/*
 * Binds the fragment_issue_accost layout, giving typed fields for a submit button, an input field,
 * a text view beside it and a shape-styled input container. The root doubles as the commentGroup
 * field, so that field needs no id lookup. inflate builds the tree and ends in bind, which checks
 * the four looked-up ids in order and either constructs the binding or throws naming the first
 * absent one.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeLinearLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentIssueAccostBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and commentGroup refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * The same object as rootView, not a separate child, so layout changes to commentGroup affect
   * the whole root.
   */
  @NonNull
  public final RelativeLayout commentGroup;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final ShapeLinearLayout inputGroup;

  /**
   * Private; only bind constructs, with rootView passed both as the root and as commentGroup.
   */
  private FragmentIssueAccostBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull RelativeLayout commentGroup,
      @NonNull EditText editText, @NonNull TextView editTextSize,
      @NonNull ShapeLinearLayout inputGroup) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commentGroup = commentGroup;
    this.editText = editText;
    this.editTextSize = editTextSize;
    this.inputGroup = inputGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach false keeps the returned view the layout root
    // that bind casts.
    View root = inflater.inflate(R.layout.fragment_issue_accost, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueAccostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so id is left at R.id.btnSubmit and this step can
      // never cause a missing-view break; a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout commentGroup = (RelativeLayout) rootView;

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Lookups continue in order; if editText is found but editTextSize is not, id is
      // R.id.editTextSize at the break.
      id = R.id.editTextSize;
      TextView editTextSize = ViewBindings.findChildViewById(rootView, id);
      if (editTextSize == null) {
        break missingId;
      }

      id = R.id.inputGroup;
      ShapeLinearLayout inputGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputGroup == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root is cast again and passed alongside
      // commentGroup, which is the same view.
      return new FragmentIssueAccostBinding((RelativeLayout) rootView, btnSubmit, commentGroup,
          editText, editTextSize, inputGroup);
    }
    // Only a break lands here; getResourceName makes the failed id readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
