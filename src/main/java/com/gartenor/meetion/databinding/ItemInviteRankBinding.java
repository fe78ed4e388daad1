/*
 * Binds the item_invite_rank layout: a RelativeLayout root with six children of three kinds,
 * namely two ImageViews, three TextViews and one view found as a plain View. inflate builds the
 * tree and defers to bind. bind resolves all six by id in a fixed order before constructing the
 * binding. The public fields let callers fill in each row without repeated tree searches.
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

import com.gartenor.meetion.R;

/**
 * Instances exist only after bind has found all six children, because the constructor is private.
 */
public final class ItemInviteRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemDiamond;

  /**
   * Typed as a plain View, so this lookup accepts whatever widget carries the item_line id.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemNickname;

  /**
   * Both itemSort and itemSortImage are required, so the layout must contain both ids even if only
   * one is shown at a time.
   */
  @NonNull
  public final TextView itemSort;

  @NonNull
  public final ImageView itemSortImage;

  private ItemInviteRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemDiamond, @NonNull View itemLine, @NonNull TextView itemNickname,
      @NonNull TextView itemSort, @NonNull ImageView itemSortImage) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemDiamond = itemDiamond;
    this.itemLine = itemLine;
    this.itemNickname = itemNickname;
    this.itemSort = itemSort;
    this.itemSortImage = itemSortImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload above lands here with a null parent and no attaching.
   */
  @NonNull
  public static ItemInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind searches. Attaching, when
    // requested, is done separately.
    View root = inflater.inflate(R.layout.item_invite_rank, parent, false);
    // Requesting an attach requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six ids are checked in the order item_avatar, item_diamond, item_line, item_nickname,
   * item_sort, item_sort_image. If item_line and item_sort are both missing, the search stops at
   * item_line, and that is the id reported.
   */
  @NonNull
  public static ItemInviteRankBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_diamond;
      TextView itemDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamond == null) {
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

      id = R.id.item_sort;
      TextView itemSort = ViewBindings.findChildViewById(rootView, id);
      if (itemSort == null) {
        break missingId;
      }

      id = R.id.item_sort_image;
      ImageView itemSortImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSortImage == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout for this cast.
      return new ItemInviteRankBinding((RelativeLayout) rootView, itemAvatar, itemDiamond, itemLine,
          itemNickname, itemSort, itemSortImage);
    }
    // The id left from the failed step is turned into its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
