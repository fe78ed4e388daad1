/*
 * Gives typed access to the twelve child views of the item_notification_packet layout, a
 * RelativeLayout root holding avatar, nickname, content and time views plus several views under
 * item_packet IDs. inflate creates the tree and delegates to bind. bind resolves each child by ID
 * in a fixed order, builds the binding only when every child is present, and otherwise throws
 * naming the first missing ID. IDs such as item_avatar, item_time and item_packet also appear in
 * the comment binding, which is harmless because each lookup searches only below the root it is
 * given.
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

import com.selsavel.tools.weight.square.SquareRelativeLayout;
import com.gartenor.meetion.R;

public final class ItemNotificationPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemNickname;

  /**
   * This field uses the library type SquareRelativeLayout. bind casts the view found under
   * item_packet to that type, so the layout has to declare it with that class.
   */
  @NonNull
  public final SquareRelativeLayout itemPacket;

  @NonNull
  public final TextView itemPacketContent;

  @NonNull
  public final TextView itemPacketDiamond;

  @NonNull
  public final LinearLayout itemPacketDiamondGroup;

  @NonNull
  public final RelativeLayout itemPacketGroup;

  @NonNull
  public final TextView itemPacketMine;

  @NonNull
  public final TextView itemPacketQuestion;

  @NonNull
  public final TextView itemPacketTitle;

  @NonNull
  public final TextView itemTime;

  private ItemNotificationPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAvatar, @NonNull TextView itemContent, @NonNull TextView itemNickname,
      @NonNull SquareRelativeLayout itemPacket, @NonNull TextView itemPacketContent,
      @NonNull TextView itemPacketDiamond, @NonNull LinearLayout itemPacketDiamondGroup,
      @NonNull RelativeLayout itemPacketGroup, @NonNull TextView itemPacketMine,
      @NonNull TextView itemPacketQuestion, @NonNull TextView itemPacketTitle,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemNickname = itemNickname;
    this.itemPacket = itemPacket;
    this.itemPacketContent = itemPacketContent;
    this.itemPacketDiamond = itemPacketDiamond;
    this.itemPacketDiamondGroup = itemPacketDiamondGroup;
    this.itemPacketGroup = itemPacketGroup;
    this.itemPacketMine = itemPacketMine;
    this.itemPacketQuestion = itemPacketQuestion;
    this.itemPacketTitle = itemPacketTitle;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is not attached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout parameters. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPacketBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_avatar;
      // The lookup covers descendants of rootView only. The result is cast to ImageView on
      // assignment, so a view with this ID of an unrelated class throws a ClassCastException
      // before the null check is reached.
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_packet;
      SquareRelativeLayout itemPacket = ViewBindings.findChildViewById(rootView, id);
      if (itemPacket == null) {
        break missingId;
      }

      id = R.id.item_packet_content;
      TextView itemPacketContent = ViewBindings.findChildViewById(rootView, id);
      if (itemPacketContent == null) {
        break missingId;
      }

      id = R.id.item_packet_diamond;
      TextView itemPacketDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemPacketDiamond == null) {
        break missingId;
      }

      id = R.id.item_packet_diamond_group;
      LinearLayout itemPacketDiamondGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemPacketDiamondGroup == null) {
        break missingId;
      }

      id = R.id.item_packet_group;
      RelativeLayout itemPacketGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemPacketGroup == null) {
        break missingId;
      }

      id = R.id.item_packet_mine;
      TextView itemPacketMine = ViewBindings.findChildViewById(rootView, id);
      if (itemPacketMine == null) {
        break missingId;
      }

      id = R.id.item_packet_question;
      TextView itemPacketQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemPacketQuestion == null) {
        break missingId;
      }

      id = R.id.item_packet_title;
      TextView itemPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPacketTitle == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast requires the root given to
      // bind to be a RelativeLayout.
      return new ItemNotificationPacketBinding((RelativeLayout) rootView, itemAvatar, itemContent,
          itemNickname, itemPacket, itemPacketContent, itemPacketDiamond, itemPacketDiamondGroup,
          itemPacketGroup, itemPacketMine, itemPacketQuestion, itemPacketTitle, itemTime);
    }
    // id holds the constant of the failed lookup. For example, if item_packet_mine is absent, the
    // first eight lookups succeed, the last three are skipped, and the message names only
    // item_packet_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
