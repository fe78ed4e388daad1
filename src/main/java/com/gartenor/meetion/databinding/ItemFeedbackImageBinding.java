/*
 * Holds the item_feedback_image views, a delete ImageView and a SquareImageView for the picture,
 * under a RelativeLayout root. Instances come from inflate, which builds the layout and calls
 * bind, or from bind directly on an existing tree. bind throws rather than returning a partly
 * filled holder.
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

import com.selsavel.base.widget.image.SquareImageView;
import com.gartenor.meetion.R;

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFeedbackDelete;

  @NonNull
  public final SquareImageView itemFeedbackImage;

  private ItemFeedbackImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFeedbackDelete, @NonNull SquareImageView itemFeedbackImage) {
    this.rootView = rootView;
    this.itemFeedbackDelete = itemFeedbackDelete;
    this.itemFeedbackImage = itemFeedbackImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView runs only when attachToParent is true, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    int id;
    // The delete view is looked up first, so if both views are absent the exception reports
    // itemFeedback_delete, not itemFeedback_image.
    missingId: {
      id = R.id.itemFeedback_delete;
      ImageView itemFeedbackDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackDelete == null) {
        break missingId;
      }

      id = R.id.itemFeedback_image;
      SquareImageView itemFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackImage == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; a root that is not a RelativeLayout makes this cast
      // throw ClassCastException.
      return new ItemFeedbackImageBinding((RelativeLayout) rootView, itemFeedbackDelete,
          itemFeedbackImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
