/*
 * Binds the item_city_meet layout, whose root is a RelativeLayout, to fifteen typed child views:
 * text, image, layout, card and ShapeTextView fields. inflate creates the root from the layout and
 * hands it to bind, and bind can also be given a root inflated elsewhere. bind checks the children
 * one at a time in a fixed order and stops at the first absent one. A returned binding therefore
 * has every field set, and a failed call reports a single id.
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

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemCityMeetBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed through getRoot, whose return type is narrowed
   * from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemApply;

  @NonNull
  public final TextView itemAuth;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final LinearLayout itemBottomGroup;

  /**
   * itemBoy and itemGirl are typed as ShapeTextView, so the view with each of these ids must be of
   * that class. Otherwise the typed assignment in bind fails with a ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final ShapeTextView itemBoy;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final TextView itemLike;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final ImageView itemPast;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CardView itemTopGroup;

  private ItemCityMeetBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemApply,
      @NonNull TextView itemAuth, @NonNull ImageView itemAvatar,
      @NonNull LinearLayout itemBottomGroup, @NonNull ShapeTextView itemBoy,
      @NonNull TextView itemContent, @NonNull ShapeTextView itemGirl, @NonNull TextView itemLike,
      @NonNull TextView itemLocation, @NonNull ImageView itemMore, @NonNull TextView itemNickname,
      @NonNull ImageView itemPast, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull CardView itemTopGroup) {
    this.rootView = rootView;
    this.itemApply = itemApply;
    this.itemAuth = itemAuth;
    this.itemAvatar = itemAvatar;
    this.itemBottomGroup = itemBottomGroup;
    this.itemBoy = itemBoy;
    this.itemContent = itemContent;
    this.itemGirl = itemGirl;
    this.itemLike = itemLike;
    this.itemLocation = itemLocation;
    this.itemMore = itemMore;
    this.itemNickname = itemNickname;
    this.itemPast = itemPast;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemTopGroup = itemTopGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not turned into layout
    // params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; passing parent only lets the inflater build the root's layout
    // params. The attach step below calls addView itself, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityMeetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: a null result breaks out to the
    // throw after the block and skips the remaining lookups. With two absent views, only the one
    // checked first is reported.
    missingId: {
      id = R.id.item_apply;
      TextView itemApply = ViewBindings.findChildViewById(rootView, id);
      if (itemApply == null) {
        break missingId;
      }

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

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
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

      id = R.id.item_location;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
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

      id = R.id.item_past;
      ImageView itemPast = ViewBindings.findChildViewById(rootView, id);
      if (itemPast == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fifteen children were found.
      id = R.id.item_top_group;
      CardView itemTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTopGroup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind also requires that root type. The arguments
      // follow the constructor's parameter order.
      return new ItemCityMeetBinding((RelativeLayout) rootView, itemApply, itemAuth, itemAvatar,
          itemBottomGroup, itemBoy, itemContent, itemGirl, itemLike, itemLocation, itemMore,
          itemNickname, itemPast, itemTime, itemTitle, itemTopGroup);
    }
    // id still holds the value set just before the failing lookup, for example R.id.item_like if
    // only that view is absent. getResourceName turns it into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
