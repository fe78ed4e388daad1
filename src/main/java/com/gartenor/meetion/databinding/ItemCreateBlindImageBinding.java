/*
 * Holds typed references to the views of the item_create_blind_image layout, so callers can reach
 * them without their own id lookups. Both inflate overloads build the root view and pass it to
 * bind. bind finds each required child by id, wraps the children and the root in a new instance,
 * and throws as soon as one child is absent. All fields are final, so an instance keeps the same
 * views for its whole life, and getRoot returns the RelativeLayout they sit under.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class ItemCreateBlindImageBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAddImage;

  @NonNull
  public final CardView itemAddImageGroup;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemProgress;

  private ItemCreateBlindImageBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView itemAddImage,
      @NonNull CardView itemAddImageGroup,
      @NonNull ImageView itemDelete,
      @NonNull ImageView itemImage,
      @NonNull TextView itemProgress
  ) {
    this.rootView = rootView;
    this.itemAddImage = itemAddImage;
    this.itemAddImageGroup = itemAddImageGroup;
    this.itemDelete = itemDelete;
    this.itemImage = itemImage;
    this.itemProgress = itemProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateBlindImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateBlindImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the root is added to the parent only when
    // attachToParent is true. A non-null parent still supplies layout params. Passing
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_create_blind_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateBlindImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if several views are absent, only the first one is
      // named in the error.
      id = R.id.item_add_image;
      ImageView itemAddImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAddImage == null) {
        break missingId;
      }

      id = R.id.item_add_image_group;
      CardView itemAddImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAddImageGroup == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_progress;
      TextView itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ItemCreateBlindImageBinding((RelativeLayout) rootView, itemAddImage,
          itemAddImageGroup, itemDelete, itemImage, itemProgress);
    }
    // getResourceName gives the package:type/entry form. For example, an absent item_delete yields
    // a message ending in ":id/item_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
