/*
 * Binds the item_mine_gift_item_all row, exposing an avatar image, title and content text, two
 * ShapeTextViews named itemNum and itemNumText, and a ShapeRelativeLayout named itemNumGroup.
 * inflate creates the row and delegates to bind. bind looks up the six children in order and wraps
 * them with the root RelativeLayout, throwing with the missing id's name if any is absent.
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

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemMineGiftItemAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ShapeTextView itemNum;

  /**
   * itemNumGroup is looked up and held apart from itemNum and itemNumText, so callers can work on
   * it as one view.
   */
  @NonNull
  public final ShapeRelativeLayout itemNumGroup;

  @NonNull
  public final ShapeTextView itemNumText;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private constructor, so bind is the only path that creates instances, and the root and all six
   * children are non-null.
   */
  private ItemMineGiftItemAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAvatar, @NonNull TextView itemContent, @NonNull ShapeTextView itemNum,
      @NonNull ShapeRelativeLayout itemNumGroup, @NonNull ShapeTextView itemNumText,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemNum = itemNum;
    this.itemNumGroup = itemNumGroup;
    this.itemNumText = itemNumText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGiftItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes have no
    // container to produce params. Rows meant for a ViewGroup should use the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGiftItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_gift_item_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGiftItemAllBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before every search, so a break leaves the first missing id in it. With
    // item_num_group absent, the avatar, content and num lookups have passed and the thrown
    // message names item_num_group.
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

      id = R.id.item_num;
      ShapeTextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_num_group;
      ShapeRelativeLayout itemNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemNumGroup == null) {
        break missingId;
      }

      id = R.id.item_num_text;
      ShapeTextView itemNumText = ViewBindings.findChildViewById(rootView, id);
      if (itemNumText == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemMineGiftItemAllBinding((RelativeLayout) rootView, itemAvatar, itemContent,
          itemNum, itemNumGroup, itemNumText, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
