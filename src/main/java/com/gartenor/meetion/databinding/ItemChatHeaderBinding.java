/*
 * Binds the item_chat_header layout. It is a LinearLayout root holding two avatar images in
 * CardViews, open and close texts, a tag group with a RecyclerView, a top group, a ShapeTextView,
 * and a sign text with its group. inflate creates the tree and passes its root to bind. bind casts
 * the root, then resolves the remaining twelve children by id and passes them all to the private
 * constructor. Because the root doubles as chatHeaderGroup, the binding holds thirteen public view
 * fields, but only twelve lookups can fail.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemChatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, since bind fills both from the root. It is
   * public, while rootView is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout chatHeaderGroup;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final CardView itemAvatarGroup;

  @NonNull
  public final ImageView itemAvatarMine;

  @NonNull
  public final CardView itemAvatarMineGroup;

  @NonNull
  public final TextView itemClose;

  @NonNull
  public final TextView itemOpen;

  @NonNull
  public final LinearLayout itemTagGroup;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; configuring it is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView itemTagRecyclerView;

  @NonNull
  public final LinearLayout itemTopGroup;

  @NonNull
  public final ShapeTextView itemUserHome;

  @NonNull
  public final TextView itemUserSign;

  @NonNull
  public final LinearLayout itemUserSignGroup;

  private ItemChatHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatHeaderGroup, @NonNull ImageView itemAvatar,
      @NonNull CardView itemAvatarGroup, @NonNull ImageView itemAvatarMine,
      @NonNull CardView itemAvatarMineGroup, @NonNull TextView itemClose,
      @NonNull TextView itemOpen, @NonNull LinearLayout itemTagGroup,
      @NonNull RecyclerView itemTagRecyclerView, @NonNull LinearLayout itemTopGroup,
      @NonNull ShapeTextView itemUserHome, @NonNull TextView itemUserSign,
      @NonNull LinearLayout itemUserSignGroup) {
    this.rootView = rootView;
    this.chatHeaderGroup = chatHeaderGroup;
    this.itemAvatar = itemAvatar;
    this.itemAvatarGroup = itemAvatarGroup;
    this.itemAvatarMine = itemAvatarMine;
    this.itemAvatarMineGroup = itemAvatarMineGroup;
    this.itemClose = itemClose;
    this.itemOpen = itemOpen;
    this.itemTagGroup = itemTagGroup;
    this.itemTagRecyclerView = itemTagRecyclerView;
    this.itemTopGroup = itemTopGroup;
    this.itemUserHome = itemUserHome;
    this.itemUserSign = itemUserSign;
    this.itemUserSignGroup = itemUserSignGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by the addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once and no missing-view message is produced. No id lookup is needed
      // here because the header group is the root itself.
      LinearLayout chatHeaderGroup = (LinearLayout) rootView;

      // Each of the twelve steps sets id before searching, so the first miss leaves id pointing at
      // that child. For example, if item_open is absent, the six lookups from item_tag_group
      // onward are skipped and the message names item_open.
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

      id = R.id.item_avatar_mine;
      ImageView itemAvatarMine = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarMine == null) {
        break missingId;
      }

      id = R.id.item_avatar_mine_group;
      CardView itemAvatarMineGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarMineGroup == null) {
        break missingId;
      }

      id = R.id.item_close;
      TextView itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_open;
      TextView itemOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemOpen == null) {
        break missingId;
      }

      id = R.id.item_tag_group;
      LinearLayout itemTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTagGroup == null) {
        break missingId;
      }

      id = R.id.item_tag_RecyclerView;
      RecyclerView itemTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_top_group;
      LinearLayout itemTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTopGroup == null) {
        break missingId;
      }

      id = R.id.item_user_home;
      // The result is cast to ShapeTextView at this assignment, so a plain TextView carrying
      // item_user_home would raise ClassCastException rather than the missing-view error.
      ShapeTextView itemUserHome = ViewBindings.findChildViewById(rootView, id);
      if (itemUserHome == null) {
        break missingId;
      }

      id = R.id.item_user_sign;
      TextView itemUserSign = ViewBindings.findChildViewById(rootView, id);
      if (itemUserSign == null) {
        break missingId;
      }

      id = R.id.item_user_sign_group;
      LinearLayout itemUserSignGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemUserSignGroup == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once cast here as rootView, and once as
      // chatHeaderGroup from the earlier cast.
      return new ItemChatHeaderBinding((LinearLayout) rootView, chatHeaderGroup, itemAvatar,
          itemAvatarGroup, itemAvatarMine, itemAvatarMineGroup, itemClose, itemOpen, itemTagGroup,
          itemTagRecyclerView, itemTopGroup, itemUserHome, itemUserSign, itemUserSignGroup);
    }
    // Reached only through a break, never after a successful construction. The message names the
    // failing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
