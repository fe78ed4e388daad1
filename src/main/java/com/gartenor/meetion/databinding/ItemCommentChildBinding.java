/*
 * Holds the eleven typed views of the item_comment_child layout beneath a RelativeLayout root,
 * including its own nested RecyclerView and the owner ShapeTextView. Callers reach it through
 * inflate, which creates the tree from the layout and passes it on, or through bind with a root
 * they already have. bind stops at the first id with no view and throws. Otherwise it fills every
 * field once, and the final fields never change afterwards.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.base.widget.image.SquareImageView;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemCommentChildBinding implements ViewBinding {
  /**
   * The root is private and exposed by getRoot with the RelativeLayout type rather than plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RelativeLayout itemContentGroup;

  @NonNull
  public final SquareImageView itemContentImage;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final ShapeTextView itemOwner;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView itemThumbs;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final LinearLayout itemTimeGroup;

  /**
   * Called only from bind, with the arguments in the order the fields are declared.
   */
  private ItemCommentChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemContent, @NonNull RelativeLayout itemContentGroup,
      @NonNull SquareImageView itemContentImage, @NonNull ImageView itemMore,
      @NonNull TextView itemNickname, @NonNull ShapeTextView itemOwner,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView itemThumbs,
      @NonNull TextView itemTime, @NonNull LinearLayout itemTimeGroup) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemContentGroup = itemContentGroup;
    this.itemContentImage = itemContentImage;
    this.itemMore = itemMore;
    this.itemNickname = itemNickname;
    this.itemOwner = itemOwner;
    this.itemRecyclerView = itemRecyclerView;
    this.itemThumbs = itemThumbs;
    this.itemTime = itemTime;
    this.itemTimeGroup = itemTimeGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout_ attributes unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false for inflation; when attaching is requested, addView below
    // does it.
    View root = inflater.inflate(R.layout.item_comment_child, parent, false);
    // A true flag requires a non-null parent. A freshly inflated root has no parent yet, so
    // addView can take it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null one ends the block. A layout missing both
    // item_thumbs and item_time therefore reports item_thumbs.
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content_group;
      RelativeLayout itemContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemContentGroup == null) {
        break missingId;
      }

      id = R.id.item_content_image;
      SquareImageView itemContentImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContentImage == null) {
        break missingId;
      }

      id = R.id.item_more;
      ImageView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_owner;
      ShapeTextView itemOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemOwner == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView is not treated as missing; the typed
      // assignment throws a ClassCastException instead.
      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_thumbs;
      TextView itemThumbs = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbs == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_group;
      LinearLayout itemTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeGroup == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; reaching this point means every lookup above
      // returned a view.
      return new ItemCommentChildBinding((RelativeLayout) rootView, itemAvatar, itemContent,
          itemContentGroup, itemContentImage, itemMore, itemNickname, itemOwner, itemRecyclerView,
          itemThumbs, itemTime, itemTimeGroup);
    }
    // id holds the lookup that failed. getResourceName turns the integer into a package:type/entry
    // name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
