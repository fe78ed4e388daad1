/*
 * Binds the item_find_friend layout, giving typed access to nine child views: TextView, ImageView
 * and View children plus four ShapeTextView labels. inflate produces the tree and calls bind. bind
 * walks the ids in a fixed order, throws at the first missing one, and otherwise constructs the
 * holder through the private constructor. The itemLine field is typed as plain View, so only View
 * methods are available on it without a cast.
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

public final class ItemFindFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAuth;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final ShapeTextView itemBoy;

  @NonNull
  public final ShapeTextView itemChat;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ShapeTextView itemOnline;

  @NonNull
  public final TextView itemSign;

  private ItemFindFriendBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAuth,
      @NonNull ImageView itemAvatar, @NonNull ShapeTextView itemBoy,
      @NonNull ShapeTextView itemChat, @NonNull ShapeTextView itemGirl, @NonNull View itemLine,
      @NonNull TextView itemName, @NonNull ShapeTextView itemOnline, @NonNull TextView itemSign) {
    this.rootView = rootView;
    this.itemAuth = itemAuth;
    this.itemAvatar = itemAvatar;
    this.itemBoy = itemBoy;
    this.itemChat = itemChat;
    this.itemGirl = itemGirl;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemOnline = itemOnline;
    this.itemSign = itemSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here is used only to build layout parameters for the root, since
    // attachToRoot is fixed at false. When attachToParent is set, addView appends the root as the
    // parent's last child.
    View root = inflater.inflate(R.layout.item_find_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindFriendBinding bind(@NonNull View rootView) {
    int id;
    // Example: with item_chat missing, item_auth, item_avatar and item_boy are found and id
    // becomes R.id.item_chat. The break skips item_girl through item_sign, and the thrown message
    // names item_chat.
    missingId: {
      id = R.id.item_auth;
      TextView itemAuth = ViewBindings.findChildViewById(rootView, id);
      if (itemAuth == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_boy;
      ShapeTextView itemBoy = ViewBindings.findChildViewById(rootView, id);
      if (itemBoy == null) {
        break missingId;
      }

      id = R.id.item_chat;
      ShapeTextView itemChat = ViewBindings.findChildViewById(rootView, id);
      if (itemChat == null) {
        break missingId;
      }

      id = R.id.item_girl;
      ShapeTextView itemGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemGirl == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_online;
      ShapeTextView itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.item_sign;
      TextView itemSign = ViewBindings.findChildViewById(rootView, id);
      if (itemSign == null) {
        break missingId;
      }

      // All nine lookups have succeeded here; the cast to RelativeLayout fails with
      // ClassCastException if the layout's root is of another type.
      return new ItemFindFriendBinding((RelativeLayout) rootView, itemAuth, itemAvatar, itemBoy,
          itemChat, itemGirl, itemLine, itemName, itemOnline, itemSign);
    }
    // Only reached through a break, so id is the one that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
