/*
 * Wraps the load_view layout: a FrameLayout root and one required text child. inflate creates the
 * tree and calls bind, which looks up the text view and either builds the binding or throws
 * NullPointerException naming the missing id.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class LoadViewBinding implements ViewBinding {
  /**
   * Root of the tree; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogLoadingText;

  private LoadViewBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogLoadingText) {
    this.rootView = rootView;
    this.dialogLoadingText = dialogLoadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent attaches via addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The single lookup; a miss leaves id on dialog_loading_text for the message.
      id = R.id.dialog_loading_text;
      TextView dialogLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the child was
      // found.
      return new LoadViewBinding((FrameLayout) rootView, dialogLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
