/*
 * Turns the item_notification_visitor layout into one object that holds its RelativeLayout root
 * and eight child views as final fields. Either inflate overload builds the layout and passes its
 * root to bind. A caller that already has an inflated root can call bind directly. bind looks up
 * every child by id and creates the object only when all of them are found. None of the fields can
 * be reassigned after construction, so the binding stays tied to one view tree.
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

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemNotificationVisitorBinding implements ViewBinding {
  /**
   * getRoot returns this root unchanged, and bind has already cast it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAuth;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final CardView itemAvatarGroup;

  @NonNull
  public final ShapeTextView itemBoy;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemWatch;

  /**
   * The constructor is private, so instances come only from bind, and bind passes only views it
   * has found.
   */
  private ItemNotificationVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAuth, @NonNull ImageView itemAvatar,
      @NonNull CardView itemAvatarGroup, @NonNull ShapeTextView itemBoy,
      @NonNull ShapeTextView itemGirl, @NonNull TextView itemNickname,
      @NonNull TextView itemTime, @NonNull TextView itemWatch) {
    this.rootView = rootView;
    this.itemAuth = itemAuth;
    this.itemAvatar = itemAvatar;
    this.itemAvatarGroup = itemAvatarGroup;
    this.itemBoy = itemBoy;
    this.itemGirl = itemGirl;
    this.itemNickname = itemNickname;
    this.itemTime = itemTime;
    this.itemWatch = itemWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, while a non-null
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_notification_visitor, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationVisitorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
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

      id = R.id.item_avatar_group;
      CardView itemAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarGroup == null) {
        break missingId;
      }

      id = R.id.item_boy;
      ShapeTextView itemBoy = ViewBindings.findChildViewById(rootView, id);
      if (itemBoy == null) {
        break missingId;
      }

      id = R.id.item_girl;
      ShapeTextView itemGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemGirl == null) {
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

      id = R.id.item_watch;
      TextView itemWatch = ViewBindings.findChildViewById(rootView, id);
      if (itemWatch == null) {
        break missingId;
      }

      // This line runs only when all eight lookups succeed; the cast requires rootView to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new ItemNotificationVisitorBinding((RelativeLayout) rootView, itemAuth, itemAvatar,
          itemAvatarGroup, itemBoy, itemGirl, itemNickname, itemTime, itemWatch);
    }
    // id still holds the first id that was not found. For example, if item_boy is absent after
    // item_auth, item_avatar and item_avatar_group were found, the message names item_boy and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view always ends in this exception, with the
    // full resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
