/*
 * Wraps the item_face_detail layout so callers reach its image view and its ShapeRelativeLayout
 * status view through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves both children once and constructs the
 * holder, and it can also wrap a tree inflated elsewhere. All fields are final, so one instance
 * keeps the same views for its whole lifetime.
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

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.gartenor.meetion.R;

public final class ItemFaceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ShapeRelativeLayout itemImageStatus;

  private ItemFaceDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage,
      @NonNull ShapeRelativeLayout itemImageStatus) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemImageStatus = itemImageStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters for the
    // root; the explicit addView below does the attaching, and a true flag with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_face_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing view breaks out of this block with id
    // still holding that view's id, so the exception below names it.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_status;
      ShapeRelativeLayout itemImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemImageStatus == null) {
        break missingId;
      }

      return new ItemFaceDetailBinding((RelativeLayout) rootView, itemImage, itemImageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
