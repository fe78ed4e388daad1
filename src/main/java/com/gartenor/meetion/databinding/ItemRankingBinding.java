/*
 * Turns the item_ranking layout into an object that holds its LinearLayout root and six required
 * children. Unlike the RelativeLayout-rooted item bindings, getRoot and the cast in bind use
 * LinearLayout. The inflate overloads create the tree and call bind. bind resolves every child by
 * id and throws at the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class ItemRankingBinding implements ViewBinding {
  /**
   * bind has cast this root to LinearLayout, so it can be returned here with that type and no
   * further check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemDiamond;

  /**
   * Declared as a plain View, so any view class with id item_line satisfies the lookup.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemSort;

  @NonNull
  public final TextView itemTitle;

  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemDiamond, @NonNull View itemLine, @NonNull TextView itemNickname,
      @NonNull TextView itemSort, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemDiamond = itemDiamond;
    this.itemLine = itemLine;
    this.itemNickname = itemNickname;
    this.itemSort = itemSort;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no container; the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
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
      // Because View is requested, this lookup fails only when the id is absent, never because of
      // the view's class.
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

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // All six views were found; rootView must be a LinearLayout here, or the cast throws a
      // ClassCastException.
      return new ItemRankingBinding((LinearLayout) rootView, itemAvatar, itemDiamond, itemLine,
          itemNickname, itemSort, itemTitle);
    }
    // If item_nickname is absent, id holds R.id.item_nickname and item_sort and item_title are not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
