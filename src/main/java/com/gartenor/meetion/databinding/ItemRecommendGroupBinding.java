/*
 * Binds the item_recommend_group layout, a RelativeLayout root with five required children, into
 * one object with final fields. Both inflate overloads finish in bind. bind checks each id in turn
 * and returns an instance only when every view exists, so callers never receive null fields.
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

public final class ItemRecommendGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  /**
   * itemLine1 and itemLine2 are typed as plain View, so only their ids, not their classes, are
   * checked.
   */
  @NonNull
  public final View itemLine1;

  @NonNull
  public final View itemLine2;

  @NonNull
  public final TextView itemNickname;

  private ItemRecommendGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAvatar, @NonNull TextView itemContent, @NonNull View itemLine1,
      @NonNull View itemLine2, @NonNull TextView itemNickname) {
    // Fields are assigned once and cannot change afterwards.
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemLine1 = itemLine1;
    this.itemLine2 = itemLine2;
    this.itemNickname = itemNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the layout root, and a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_recommend_group, parent, false);
    if (attachToParent) {
      // Attaching here requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_line1;
      // Each line view needs its own id; if item_line1 is absent, the lookup stops here before
      // item_line2 is checked.
      View itemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine1 == null) {
        break missingId;
      }

      id = R.id.item_line2;
      View itemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine2 == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      // Every lookup succeeded; rootView must be a RelativeLayout for the cast.
      return new ItemRecommendGroupBinding((RelativeLayout) rootView, itemAvatar, itemContent,
          itemLine1, itemLine2, itemNickname);
    }
    // The message names only the first missing id, so fixing it can reveal the next missing one on
    // a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
