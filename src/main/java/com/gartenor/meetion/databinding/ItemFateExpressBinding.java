/*
 * Binds the item_fate_express layout: an avatar image inside a CardView group, several TextView
 * and ShapeTextView labels, and a mood text with a mood image inside a second CardView. Control
 * runs from either inflate overload into bind, which looks up all twelve children in a fixed order
 * and builds the holder only when every one is found. The root and the twelve final fields are set
 * once in the private constructor, so callers obtain instances only through inflate or bind.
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

public final class ItemFateExpressBinding implements ViewBinding {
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
  public final ShapeTextView itemChat;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final ShapeTextView itemOnline;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView moodContent;

  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final CardView moodImageGroup;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * twelve arguments is null.
   */
  private ItemFateExpressBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAuth,
      @NonNull ImageView itemAvatar, @NonNull CardView itemAvatarGroup,
      @NonNull ShapeTextView itemBoy, @NonNull ShapeTextView itemChat,
      @NonNull ShapeTextView itemGirl, @NonNull TextView itemNickname,
      @NonNull ShapeTextView itemOnline, @NonNull TextView itemTime, @NonNull TextView moodContent,
      @NonNull ImageView moodImage, @NonNull CardView moodImageGroup) {
    this.rootView = rootView;
    this.itemAuth = itemAuth;
    this.itemAvatar = itemAvatar;
    this.itemAvatarGroup = itemAvatarGroup;
    this.itemBoy = itemBoy;
    this.itemChat = itemChat;
    this.itemGirl = itemGirl;
    this.itemNickname = itemNickname;
    this.itemOnline = itemOnline;
    this.itemTime = itemTime;
    this.moodContent = moodContent;
    this.moodImage = moodImage;
    this.moodImageGroup = moodImageGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFateExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Covers callers with no container: the root is created detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFateExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only supplies layout parameters for
    // the root. The attachToParent flag is honoured by the explicit addView below instead, and
    // with that flag true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fate_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFateExpressBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so whichever check breaks out, id names the view that
    // was missing. For example, a missing mood_image leaves the first ten views found but
    // discarded, skips mood_image_group, and the message reports mood_image.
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

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_online;
      ShapeTextView itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.mood_content;
      TextView moodContent = ViewBindings.findChildViewById(rootView, id);
      if (moodContent == null) {
        break missingId;
      }

      id = R.id.mood_image;
      ImageView moodImage = ViewBindings.findChildViewById(rootView, id);
      if (moodImage == null) {
        break missingId;
      }

      id = R.id.mood_image_group;
      CardView moodImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (moodImageGroup == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the cast also requires the inflated
      // root to be a RelativeLayout.
      return new ItemFateExpressBinding((RelativeLayout) rootView, itemAuth, itemAvatar,
          itemAvatarGroup, itemBoy, itemChat, itemGirl, itemNickname, itemOnline, itemTime,
          moodContent, moodImage, moodImageGroup);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // label and this local can share a name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
