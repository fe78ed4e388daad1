/*
 * Gives typed access to the item_update_album layout: two RelativeLayout groups, two ImageViews
 * and a progress TextView under a RelativeLayout root. The inflate overloads create the tree and
 * call bind. bind resolves the five IDs in order and builds the binding only when all are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class ItemUpdateAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the ID itemAddBtn, written in camel case unlike the other IDs here, so the layout
   * and the lookup in bind must keep that exact spelling.
   */
  @NonNull
  public final RelativeLayout itemAddBtn;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RelativeLayout itemImageGroup;

  @NonNull
  public final TextView itemProgress;

  private ItemUpdateAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemAddBtn, @NonNull ImageView itemDelete,
      @NonNull ImageView itemImage, @NonNull RelativeLayout itemImageGroup,
      @NonNull TextView itemProgress) {
    this.rootView = rootView;
    this.itemAddBtn = itemAddBtn;
    this.itemDelete = itemDelete;
    this.itemImage = itemImage;
    this.itemImageGroup = itemImageGroup;
    this.itemProgress = itemProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is left to addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_update_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateAlbumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Lookup order is itemAddBtn, item_delete, item_image, item_image_group, item_progress; the
    // first null breaks out with id set to that child.
    missingId: {
      id = R.id.itemAddBtn;
      RelativeLayout itemAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemAddBtn == null) {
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

      id = R.id.item_image_group;
      RelativeLayout itemImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemImageGroup == null) {
        break missingId;
      }

      id = R.id.item_progress;
      TextView itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to RelativeLayout to match the field type,
      // throwing ClassCastException otherwise.
      return new ItemUpdateAlbumBinding((RelativeLayout) rootView, itemAddBtn, itemDelete,
          itemImage, itemImageGroup, itemProgress);
    }
    // For example, if item_image and item_progress are both absent, the break happens at
    // item_image, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
