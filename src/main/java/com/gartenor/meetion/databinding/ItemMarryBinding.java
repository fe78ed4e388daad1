/*
 * Binds the item_marry list row and exposes fourteen child views as final fields: mostly
 * ShapeTextView labels, plus an avatar ImageView, plain TextViews and a nested RecyclerView.
 * inflate builds the row and passes it to bind. bind resolves every child in a fixed order and
 * returns a binding around the root RelativeLayout when all are present; otherwise it throws a
 * NullPointerException naming the first id it failed to find. The binding holds no state beyond
 * these references, so one instance stays tied to one inflated row.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemMarryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemAddress;

  @NonNull
  public final ShapeTextView itemAge;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final ShapeTextView itemBoy;

  @NonNull
  public final ShapeTextView itemChat;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ShapeTextView itemEdu;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final ShapeTextView itemHeight;

  @NonNull
  public final TextView itemNickname;

  /**
   * The nested RecyclerView is only found here, and bind does not configure it, so giving it a
   * layout manager and adapter is up to the caller.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final ShapeTextView itemSend;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemMarryBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView itemAddress,
      @NonNull ShapeTextView itemAge, @NonNull ImageView itemAvatar,
      @NonNull ShapeTextView itemBoy, @NonNull ShapeTextView itemChat,
      @NonNull TextView itemContent, @NonNull ShapeTextView itemEdu,
      @NonNull ShapeTextView itemGirl, @NonNull ShapeTextView itemHeight,
      @NonNull TextView itemNickname, @NonNull RecyclerView itemRecyclerView,
      @NonNull ShapeTextView itemSend, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemAge = itemAge;
    this.itemAvatar = itemAvatar;
    this.itemBoy = itemBoy;
    this.itemChat = itemChat;
    this.itemContent = itemContent;
    this.itemEdu = itemEdu;
    this.itemGirl = itemGirl;
    this.itemHeight = itemHeight;
    this.itemNickname = itemNickname;
    this.itemRecyclerView = itemRecyclerView;
    this.itemSend = itemSend;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, with attach false. The separate
    // addView keeps a single attach path and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_marry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup skip the return with break, and since id is
    // reassigned before each search, the value left on exit identifies the failing view. For
    // example, if item_boy is missing, item_address, item_age and item_avatar were found, id
    // equals R.id.item_boy, and later views are never searched.
    missingId: {
      id = R.id.item_address;
      ShapeTextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_age;
      ShapeTextView itemAge = ViewBindings.findChildViewById(rootView, id);
      if (itemAge == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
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

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_edu;
      ShapeTextView itemEdu = ViewBindings.findChildViewById(rootView, id);
      if (itemEdu == null) {
        break missingId;
      }

      id = R.id.item_girl;
      ShapeTextView itemGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemGirl == null) {
        break missingId;
      }

      id = R.id.item_height;
      ShapeTextView itemHeight = ViewBindings.findChildViewById(rootView, id);
      if (itemHeight == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      // findChildViewById is generic and casts the found view to the declared type. A layout whose
      // item_recyclerView is some other class therefore fails with ClassCastException rather than
      // a null.
      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_send;
      ShapeTextView itemSend = ViewBindings.findChildViewById(rootView, id);
      if (itemSend == null) {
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

      // Reached only with all fourteen views non-null. The root cast needs the layout's top
      // element to be a RelativeLayout.
      return new ItemMarryBinding((RelativeLayout) rootView, itemAddress, itemAge, itemAvatar,
          itemBoy, itemChat, itemContent, itemEdu, itemGirl, itemHeight, itemNickname,
          itemRecyclerView, itemSend, itemTime, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
