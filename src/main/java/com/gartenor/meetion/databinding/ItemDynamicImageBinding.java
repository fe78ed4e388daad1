/*
 * Binds the item_dynamic_image layout: a RelativeLayout root holding two SquareImageViews and an
 * inner RelativeLayout, each found by id. inflate creates the tree and passes it to bind. bind
 * checks each child for null in turn, then wraps them in an instance whose fields cannot be
 * reassigned. If any child is absent, bind throws and names that id.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.base.widget.image.SquareImageView;
import com.gartenor.meetion.R;

public final class ItemDynamicImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView itemImage;

  /**
   * An inner RelativeLayout found by id, separate from rootView, which has no lookup of its own.
   */
  @NonNull
  public final RelativeLayout itemImageGroup;

  /**
   * Declared with the same type as itemImage. A view with this id of any other class fails the
   * cast in bind.
   */
  @NonNull
  public final SquareImageView itemImagePlay;

  private ItemDynamicImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView itemImage, @NonNull RelativeLayout itemImageGroup,
      @NonNull SquareImageView itemImagePlay) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemImageGroup = itemImageGroup;
    this.itemImagePlay = itemImagePlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attaching happens only through addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookup order is item_image, item_image_group, item_image_play, and this order decides
      // which absent id the error names.
      id = R.id.item_image;
      SquareImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_group;
      RelativeLayout itemImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemImageGroup == null) {
        break missingId;
      }

      id = R.id.item_image_play;
      SquareImageView itemImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePlay == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView must be a RelativeLayout for the
      // cast to hold.
      return new ItemDynamicImageBinding((RelativeLayout) rootView, itemImage, itemImageGroup,
          itemImagePlay);
    }
    // Turns the numeric id into a package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
