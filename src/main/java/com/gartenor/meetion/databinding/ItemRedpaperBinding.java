/*
 * Wraps the item_redpaper layout in one object, so callers reach its nineteen child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree
 * from the layout resource and passes its root to bind. bind finds every required child by id,
 * stops at the first one that is absent and throws with its name, and otherwise hands all of them
 * and the root to the private constructor. Because every instance comes through bind, each field
 * refers to a view that was present when the binding was made.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeLinearLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemRedpaperBinding implements ViewBinding {
  /**
   * Final and private, so the binding keeps the root it was created with, and callers reach it
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAuth;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final LinearLayout itemBottomGroup;

  @NonNull
  public final ShapeTextView itemBoy;

  @NonNull
  public final ShapeTextView itemChat;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDiamond;

  @NonNull
  public final LinearLayout itemDiamondGroup;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final TextView itemLike;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final ImageView itemOpen;

  @NonNull
  public final RelativeLayout itemPacketGroup;

  @NonNull
  public final TextView itemPacketStatus;

  @NonNull
  public final ShapeLinearLayout itemQuestionGroup;

  @NonNull
  public final CardView itemRedPacketGroup;

  @NonNull
  public final TextView itemTitle;

  /**
   * Only bind calls this, after it has looked up all nineteen children and found none null, so the
   * references are stored without further checks.
   */
  private ItemRedpaperBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAuth,
      @NonNull ImageView itemAvatar, @NonNull LinearLayout itemBottomGroup,
      @NonNull ShapeTextView itemBoy, @NonNull ShapeTextView itemChat,
      @NonNull TextView itemComment, @NonNull TextView itemContent, @NonNull TextView itemDiamond,
      @NonNull LinearLayout itemDiamondGroup, @NonNull ShapeTextView itemGirl,
      @NonNull TextView itemLike, @NonNull ImageView itemMore, @NonNull TextView itemNickname,
      @NonNull ImageView itemOpen, @NonNull RelativeLayout itemPacketGroup,
      @NonNull TextView itemPacketStatus, @NonNull ShapeLinearLayout itemQuestionGroup,
      @NonNull CardView itemRedPacketGroup, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAuth = itemAuth;
    this.itemAvatar = itemAvatar;
    this.itemBottomGroup = itemBottomGroup;
    this.itemBoy = itemBoy;
    this.itemChat = itemChat;
    this.itemComment = itemComment;
    this.itemContent = itemContent;
    this.itemDiamond = itemDiamond;
    this.itemDiamondGroup = itemDiamondGroup;
    this.itemGirl = itemGirl;
    this.itemLike = itemLike;
    this.itemMore = itemMore;
    this.itemNickname = itemNickname;
    this.itemOpen = itemOpen;
    this.itemPacketGroup = itemPacketGroup;
    this.itemPacketStatus = itemPacketStatus;
    this.itemQuestionGroup = itemQuestionGroup;
    this.itemRedPacketGroup = itemRedPacketGroup;
    this.itemTitle = itemTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use the root
   * as that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the XML layout parameters of the root are
   * not applied and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ItemRedpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ItemRedpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout attributes become parameters suited to that parent,
    // while false keeps the inflater from attaching; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.item_redpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child among the descendants of rootView, in field order, and returns a
   * binding only if all nineteen are found; the first one missing makes the method throw instead.
   */
  @NonNull
  public static ItemRedpaperBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a break leaves the block it still holds the id whose
    // view was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path; the
    // return at its end is the only normal exit.
    missingId: {
      id = R.id.item_auth;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // this id but an unrelated class raises ClassCastException rather than returning null.
      TextView itemAuth = ViewBindings.findChildViewById(rootView, id);
      if (itemAuth == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_bottom_group;
      LinearLayout itemBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomGroup == null) {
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

      id = R.id.item_comment;
      TextView itemComment = ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_diamond;
      TextView itemDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamond == null) {
        break missingId;
      }

      id = R.id.item_diamond_group;
      LinearLayout itemDiamondGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamondGroup == null) {
        break missingId;
      }

      id = R.id.item_girl;
      ShapeTextView itemGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemGirl == null) {
        break missingId;
      }

      id = R.id.item_like;
      TextView itemLike = ViewBindings.findChildViewById(rootView, id);
      if (itemLike == null) {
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

      id = R.id.item_open;
      ImageView itemOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemOpen == null) {
        break missingId;
      }

      id = R.id.item_packet_group;
      RelativeLayout itemPacketGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemPacketGroup == null) {
        break missingId;
      }

      id = R.id.item_packet_status;
      TextView itemPacketStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemPacketStatus == null) {
        break missingId;
      }

      id = R.id.item_question_group;
      ShapeLinearLayout itemQuestionGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionGroup == null) {
        break missingId;
      }

      id = R.id.item_red_packet_group;
      CardView itemRedPacketGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemRedPacketGroup == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when every earlier view was found; if
      // item_diamond and item_title were both missing, the error would name item_diamond.
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Because of this cast, the layout must have a RelativeLayout at its root, or binding fails
      // after all lookups pass.
      return new ItemRedpaperBinding((RelativeLayout) rootView, itemAuth, itemAvatar,
          itemBottomGroup, itemBoy, itemChat, itemComment, itemContent, itemDiamond,
          itemDiamondGroup, itemGirl, itemLike, itemMore, itemNickname, itemOpen, itemPacketGroup,
          itemPacketStatus, itemQuestionGroup, itemRedPacketGroup, itemTitle);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no field of a returned instance is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
