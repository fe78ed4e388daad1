/*
 * Gives typed access to the views of the item_mine_gift_item layout. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up six child views by id and hands them to
 * the private constructor, with the root cast to RelativeLayout. Every field is final and set
 * once, so a binding keeps the same views for its whole life. Callers reach the tree through
 * getRoot and the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.base.widget.image.SquareImageView;
import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.gartenor.meetion.R;

public final class ItemMineGiftItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so a root of any other class fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final SquareImageView itemGift;

  @NonNull
  public final ShapeRelativeLayout itemGiftGroup;

  @NonNull
  public final TextView itemGiftName;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final LinearLayout itemUserGroup;

  private ItemMineGiftItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull SquareImageView itemGift, @NonNull ShapeRelativeLayout itemGiftGroup,
      @NonNull TextView itemGiftName, @NonNull TextView itemNickname,
      @NonNull LinearLayout itemUserGroup) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemGift = itemGift;
    this.itemGiftGroup = itemGiftGroup;
    this.itemGiftName = itemGiftName;
    this.itemNickname = itemNickname;
    this.itemUserGroup = itemUserGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout_ attributes on the root are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params that fit parent;
    // the attach, when asked for, is done by hand below. With attachToParent true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGiftItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_avatar;
      // findChildViewById searches the views below rootView for this id and gives null when none
      // matches.
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_gift;
      SquareImageView itemGift = ViewBindings.findChildViewById(rootView, id);
      if (itemGift == null) {
        break missingId;
      }

      id = R.id.item_gift_group;
      ShapeRelativeLayout itemGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftGroup == null) {
        break missingId;
      }

      id = R.id.item_gift_name;
      TextView itemGiftName = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftName == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_user_group;
      LinearLayout itemUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemUserGroup == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; returning here skips the error path after the
      // block.
      return new ItemMineGiftItemBinding((RelativeLayout) rootView, itemAvatar, itemGift,
          itemGiftGroup, itemGiftName, itemNickname, itemUserGroup);
    }
    // getResourceName gives the id in package:type/entry form. For example, a layout without
    // item_gift_name but with the three views before it reports that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
