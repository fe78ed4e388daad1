/*
 * Binds the thirty child views of the item_notification_comment layout, whose root is a
 * RelativeLayout, to public final fields so callers can fill them without repeated ID lookups.
 * Among them are an avatar, nickname, name, content and time set, the containers item_group1 to
 * item_group3, an item_packet set, and a set whose IDs end in meetion. inflate builds the tree and
 * calls bind. bind checks every ID in alphabetical field order before the private constructor
 * runs, and the first absent ID ends the process with an exception that names it.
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

import com.selsavel.base.widget.image.SquareImageView;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.square.SquareRelativeLayout;
import com.gartenor.meetion.R;

public final class ItemNotificationCommentBinding implements ViewBinding {
  /**
   * The layout root, private and returned by getRoot. Each child field below is a descendant of
   * it, found by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAuthMeetion;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final ImageView itemAvatarMeetion;

  /**
   * itemBoyMeetion and itemGirlMeetion are both typed as the library ShapeTextView, so if the
   * layout declared either ID on a view of another class, bind would fail with a
   * ClassCastException rather than bind it.
   */
  @NonNull
  public final ShapeTextView itemBoyMeetion;

  @NonNull
  public final TextView itemCommentContent1;

  @NonNull
  public final TextView itemCommentContent2;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemContent1;

  @NonNull
  public final TextView itemContentMeetion;

  @NonNull
  public final ShapeTextView itemGirlMeetion;

  /**
   * itemGroup1, itemGroup2 and itemLeftGroup are RelativeLayout containers, while itemGroup3 is a
   * CardView. Each is bound like any other child and must be present in the layout.
   */
  @NonNull
  public final RelativeLayout itemGroup1;

  @NonNull
  public final RelativeLayout itemGroup2;

  @NonNull
  public final CardView itemGroup3;

  /**
   * itemImage and itemImage1 use the library type SquareImageView. The field type is what bind
   * casts the found view to, so it has to match the class declared in the layout.
   */
  @NonNull
  public final SquareImageView itemImage;

  @NonNull
  public final SquareImageView itemImage1;

  @NonNull
  public final RelativeLayout itemLeftGroup;

  @NonNull
  public final TextView itemLocationMeetion;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemName1;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemNicknameMeetion;

  /**
   * The item_packet views repeat IDs used by the packet notification binding. Each binding
   * searches only below its own root, so the shared names do not collide.
   */
  @NonNull
  public final SquareRelativeLayout itemPacket;

  @NonNull
  public final TextView itemPacketDiamond;

  @NonNull
  public final LinearLayout itemPacketDiamondGroup;

  @NonNull
  public final TextView itemPacketQuestion;

  @NonNull
  public final TextView itemPacketTitle;

  @NonNull
  public final ImageView itemPastMeetion;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTimeMeetion;

  @NonNull
  public final TextView itemTitleMeetion;

  /**
   * Takes the root plus thirty children in exactly the order bind passes them. Because many
   * parameters share the TextView type, a swapped pair would still compile but bind the wrong
   * views, so both lists must be edited together.
   */
  private ItemNotificationCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAuthMeetion, @NonNull ImageView itemAvatar,
      @NonNull ImageView itemAvatarMeetion, @NonNull ShapeTextView itemBoyMeetion,
      @NonNull TextView itemCommentContent1, @NonNull TextView itemCommentContent2,
      @NonNull TextView itemContent, @NonNull TextView itemContent1,
      @NonNull TextView itemContentMeetion, @NonNull ShapeTextView itemGirlMeetion,
      @NonNull RelativeLayout itemGroup1, @NonNull RelativeLayout itemGroup2,
      @NonNull CardView itemGroup3, @NonNull SquareImageView itemImage,
      @NonNull SquareImageView itemImage1, @NonNull RelativeLayout itemLeftGroup,
      @NonNull TextView itemLocationMeetion, @NonNull TextView itemName,
      @NonNull TextView itemName1, @NonNull TextView itemNickname,
      @NonNull TextView itemNicknameMeetion, @NonNull SquareRelativeLayout itemPacket,
      @NonNull TextView itemPacketDiamond, @NonNull LinearLayout itemPacketDiamondGroup,
      @NonNull TextView itemPacketQuestion, @NonNull TextView itemPacketTitle,
      @NonNull ImageView itemPastMeetion, @NonNull TextView itemTime,
      @NonNull TextView itemTimeMeetion, @NonNull TextView itemTitleMeetion) {
    this.rootView = rootView;
    this.itemAuthMeetion = itemAuthMeetion;
    this.itemAvatar = itemAvatar;
    this.itemAvatarMeetion = itemAvatarMeetion;
    this.itemBoyMeetion = itemBoyMeetion;
    this.itemCommentContent1 = itemCommentContent1;
    this.itemCommentContent2 = itemCommentContent2;
    this.itemContent = itemContent;
    this.itemContent1 = itemContent1;
    this.itemContentMeetion = itemContentMeetion;
    this.itemGirlMeetion = itemGirlMeetion;
    this.itemGroup1 = itemGroup1;
    this.itemGroup2 = itemGroup2;
    this.itemGroup3 = itemGroup3;
    this.itemImage = itemImage;
    this.itemImage1 = itemImage1;
    this.itemLeftGroup = itemLeftGroup;
    this.itemLocationMeetion = itemLocationMeetion;
    this.itemName = itemName;
    this.itemName1 = itemName1;
    this.itemNickname = itemNickname;
    this.itemNicknameMeetion = itemNicknameMeetion;
    this.itemPacket = itemPacket;
    this.itemPacketDiamond = itemPacketDiamond;
    this.itemPacketDiamondGroup = itemPacketDiamondGroup;
    this.itemPacketQuestion = itemPacketQuestion;
    this.itemPacketTitle = itemPacketTitle;
    this.itemPastMeetion = itemPastMeetion;
    this.itemTime = itemTime;
    this.itemTimeMeetion = itemTimeMeetion;
    this.itemTitleMeetion = itemTitleMeetion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, narrower than the View declared by ViewBinding, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemNotificationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attaching left to the addView step
    // below. That step dereferences parent, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the single throw after it, with
    // id still naming that lookup, instead of repeating the throw thirty times.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type on assignment.
      id = R.id.item_auth_meetion;
      TextView itemAuthMeetion = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries item_auth_meetion. The break leaves id set to that
      // constant for the message below.
      if (itemAuthMeetion == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_avatar_meetion;
      ImageView itemAvatarMeetion = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarMeetion == null) {
        break missingId;
      }

      id = R.id.item_boy_meetion;
      ShapeTextView itemBoyMeetion = ViewBindings.findChildViewById(rootView, id);
      if (itemBoyMeetion == null) {
        break missingId;
      }

      id = R.id.item_comment_content1;
      TextView itemCommentContent1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentContent1 == null) {
        break missingId;
      }

      id = R.id.item_comment_content2;
      TextView itemCommentContent2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentContent2 == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content1;
      TextView itemContent1 = ViewBindings.findChildViewById(rootView, id);
      if (itemContent1 == null) {
        break missingId;
      }

      id = R.id.item_content_meetion;
      TextView itemContentMeetion = ViewBindings.findChildViewById(rootView, id);
      if (itemContentMeetion == null) {
        break missingId;
      }

      id = R.id.item_girl_meetion;
      ShapeTextView itemGirlMeetion = ViewBindings.findChildViewById(rootView, id);
      if (itemGirlMeetion == null) {
        break missingId;
      }

      id = R.id.item_group1;
      RelativeLayout itemGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup1 == null) {
        break missingId;
      }

      id = R.id.item_group2;
      RelativeLayout itemGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup2 == null) {
        break missingId;
      }

      id = R.id.item_group3;
      // A view with item_group3 that is not a CardView raises a ClassCastException at this
      // assignment instead of falling through to the missing-ID exception.
      CardView itemGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup3 == null) {
        break missingId;
      }

      id = R.id.item_image;
      SquareImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image1;
      SquareImageView itemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage1 == null) {
        break missingId;
      }

      id = R.id.item_left_group;
      RelativeLayout itemLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftGroup == null) {
        break missingId;
      }

      id = R.id.item_location_meetion;
      TextView itemLocationMeetion = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationMeetion == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_name1;
      TextView itemName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemName1 == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_nickname_meetion;
      TextView itemNicknameMeetion = ViewBindings.findChildViewById(rootView, id);
      if (itemNicknameMeetion == null) {
        break missingId;
      }

      id = R.id.item_packet;
      SquareRelativeLayout itemPacket = ViewBindings.findChildViewById(rootView, id);
      if (itemPacket == null) {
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

      id = R.id.item_past_meetion;
      ImageView itemPastMeetion = ViewBindings.findChildViewById(rootView, id);
      if (itemPastMeetion == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_meetion;
      TextView itemTimeMeetion = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeMeetion == null) {
        break missingId;
      }

      id = R.id.item_title_meetion;
      TextView itemTitleMeetion = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleMeetion == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root cast requires that bind be handed
      // the layout's RelativeLayout root, not one of its children.
      return new ItemNotificationCommentBinding((RelativeLayout) rootView, itemAuthMeetion,
          itemAvatar, itemAvatarMeetion, itemBoyMeetion, itemCommentContent1, itemCommentContent2,
          itemContent, itemContent1, itemContentMeetion, itemGirlMeetion, itemGroup1, itemGroup2,
          itemGroup3, itemImage, itemImage1, itemLeftGroup, itemLocationMeetion, itemName, itemName1,
          itemNickname, itemNicknameMeetion, itemPacket, itemPacketDiamond, itemPacketDiamondGroup,
          itemPacketQuestion, itemPacketTitle, itemPastMeetion, itemTime, itemTimeMeetion,
          itemTitleMeetion);
    }
    // Example: if item_packet_title is the only absent view, the twenty-five lookups before it
    // succeed, the break skips the last four, and the message names only item_packet_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
