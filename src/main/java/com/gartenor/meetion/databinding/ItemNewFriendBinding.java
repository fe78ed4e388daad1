/*
 * Gives typed access to the nine child views of the item_new_friend layout. Two ShapeTextView
 * buttons sit beside text views, an avatar image, a RelativeLayout group and a plain View. The
 * inflate overloads create the tree and all pass through bind. bind resolves each id in a fixed
 * order and builds the binding only when every view is found. Any gap stops it with an exception
 * that names the first missing id, so callers never hold a binding with a null field.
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

public final class ItemNewFriendBinding implements ViewBinding {
  /**
   * Outer root of the item, reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found by id, separate from rootView.
   */
  @NonNull
  public final RelativeLayout itemAvatarGroup;

  @NonNull
  public final ImageView itemNewFriendAvatar;

  @NonNull
  public final ShapeTextView itemNewFriendBtn1;

  @NonNull
  public final ShapeTextView itemNewFriendBtn2;

  @NonNull
  public final TextView itemNewFriendContent;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View itemNewFriendLine;

  @NonNull
  public final TextView itemNewFriendNickname;

  @NonNull
  public final TextView itemNewFriendStatus;

  @NonNull
  public final TextView itemNewFriendTime;

  /**
   * Private; bind is the sole caller and passes it nine non-null views plus the cast root.
   */
  private ItemNewFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemAvatarGroup, @NonNull ImageView itemNewFriendAvatar,
      @NonNull ShapeTextView itemNewFriendBtn1, @NonNull ShapeTextView itemNewFriendBtn2,
      @NonNull TextView itemNewFriendContent, @NonNull View itemNewFriendLine,
      @NonNull TextView itemNewFriendNickname, @NonNull TextView itemNewFriendStatus,
      @NonNull TextView itemNewFriendTime) {
    this.rootView = rootView;
    this.itemAvatarGroup = itemAvatarGroup;
    this.itemNewFriendAvatar = itemNewFriendAvatar;
    this.itemNewFriendBtn1 = itemNewFriendBtn1;
    this.itemNewFriendBtn2 = itemNewFriendBtn2;
    this.itemNewFriendContent = itemNewFriendContent;
    this.itemNewFriendLine = itemNewFriendLine;
    this.itemNewFriendNickname = itemNewFriendNickname;
    this.itemNewFriendStatus = itemNewFriendStatus;
    this.itemNewFriendTime = itemNewFriendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent. The addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom. If, for example, both itemNewFriend_btn1 and itemNewFriend_btn2
      // are absent, the break at btn1 fires first and the error names only that id.
      id = R.id.item_avatar_group;
      RelativeLayout itemAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarGroup == null) {
        break missingId;
      }

      id = R.id.itemNewFriend_avatar;
      ImageView itemNewFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemNewFriendAvatar == null) {
        break missingId;
      }

      id = R.id.itemNewFriend_btn1;
      ShapeTextView itemNewFriendBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemNewFriendBtn1 == null) {
        break missingId;
      }

      id = R.id.itemNewFriend_btn2;
      ShapeTextView itemNewFriendBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemNewFriendBtn2 == null) {
        break missingId;
      }

      id = R.id.itemNewFriend_content;
      TextView itemNewFriendContent = ViewBindings.findChildViewById(rootView, id);
      if (itemNewFriendContent == null) {
        break missingId;
      }

      id = R.id.itemNewFriend_line;
      View itemNewFriendLine = ViewBindings.findChildViewById(rootView, id);
      if (itemNewFriendLine == null) {
        break missingId;
      }

      id = R.id.itemNewFriend_nickname;
      TextView itemNewFriendNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNewFriendNickname == null) {
        break missingId;
      }

      id = R.id.itemNewFriend_status;
      TextView itemNewFriendStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemNewFriendStatus == null) {
        break missingId;
      }

      id = R.id.itemNewFriend_time;
      TextView itemNewFriendTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNewFriendTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned views.
      return new ItemNewFriendBinding((RelativeLayout) rootView, itemAvatarGroup,
          itemNewFriendAvatar, itemNewFriendBtn1, itemNewFriendBtn2, itemNewFriendContent,
          itemNewFriendLine, itemNewFriendNickname, itemNewFriendStatus, itemNewFriendTime);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
