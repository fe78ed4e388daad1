/*
 * Gives typed access to the five child views of the item_mine_group_list layout. inflate creates
 * the tree and always ends in bind. bind resolves the ids in a fixed order and builds the binding
 * only when all of them are present. Otherwise it throws, naming the first absent id.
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

public final class ItemMineGroupListBinding implements ViewBinding {
  /**
   * Not public; outside code gets it through getRoot, typed as RelativeLayout because bind casts
   * it so.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemChannelContent;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final ShapeTextView itemOwner;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private ItemMineGroupListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemChannelContent, @NonNull View itemLine,
      @NonNull TextView itemNickname, @NonNull ShapeTextView itemOwner) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemChannelContent = itemChannelContent;
    this.itemLine = itemLine;
    this.itemNickname = itemNickname;
    this.itemOwner = itemOwner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The manual addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGroupListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      // Checked second; if this view and item_avatar are both absent, only item_avatar is
      // reported.
      id = R.id.itemChannel_content;
      TextView itemChannelContent = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelContent == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_owner;
      ShapeTextView itemOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemOwner == null) {
        break missingId;
      }

      // The cast relies on the root of item_mine_group_list being a RelativeLayout.
      return new ItemMineGroupListBinding((RelativeLayout) rootView, itemAvatar,
          itemChannelContent, itemLine, itemNickname, itemOwner);
    }
    // Control reaches this line only through a break, so id holds the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
