/*
 * Turns the item_packet_open layout into an object that holds its RelativeLayout root and nine
 * required children, one of which is a nested RelativeLayout. Both inflate overloads end in bind.
 * bind resolves every child by id in a fixed order and throws at the first one it cannot find.
 * Callers then reach the views through the public final fields instead of repeating the lookups.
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

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemPacketOpenBinding implements ViewBinding {
  /**
   * This is the object given to bind, kept unchanged and returned by getRoot.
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
  public final TextView itemDiamond;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ShapeTextView itemVoice;

  /**
   * The constructor is private, so bind is the only way to build an instance, and all of its
   * arguments have already been checked for null.
   */
  private ItemPacketOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemContent, @NonNull RelativeLayout itemContentGroup,
      @NonNull TextView itemDiamond, @NonNull ImageView itemImage, @NonNull ImageView itemMore,
      @NonNull TextView itemNickname, @NonNull TextView itemTime,
      @NonNull ShapeTextView itemVoice) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemContentGroup = itemContentGroup;
    this.itemDiamond = itemDiamond;
    this.itemImage = itemImage;
    this.itemMore = itemMore;
    this.itemNickname = itemNickname;
    this.itemTime = itemTime;
    this.itemVoice = itemVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a root that belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacketOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, with layout params
    // taken from parent when parent is non-null.
    View root = inflater.inflate(R.layout.item_packet_open, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacketOpenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_avatar;
      // The result type is inferred from the variable, so a view with this id but a different
      // class would cause a ClassCastException rather than a null.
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
      // The nested group is looked up like every other child; it is not treated as a second root.
      RelativeLayout itemContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemContentGroup == null) {
        break missingId;
      }

      id = R.id.item_diamond;
      TextView itemDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamond == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_voice;
      ShapeTextView itemVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemVoice == null) {
        break missingId;
      }

      // All nine views were found; the cast requires rootView to be a RelativeLayout.
      return new ItemPacketOpenBinding((RelativeLayout) rootView, itemAvatar, itemContent,
          itemContentGroup, itemDiamond, itemImage, itemMore, itemNickname, itemTime, itemVoice);
    }
    // Because the checks run in order, only the first missing id is reported. For example, if
    // item_image is absent, the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
