/*
 * Gives typed access to the marry_detail_head layout: a LinearLayout root with an avatar
 * ImageView, plain TextViews for nickname, time, title and content, and ShapeTextViews for
 * address, age, boy, girl, edu and height. The single-argument inflate forwards to the
 * three-argument form with no parent, which inflates the layout and passes the root to bind. bind
 * resolves each child by id in a fixed order. It then either builds the binding with final fields
 * or throws, naming the first id it could not find, so callers never receive a partly filled
 * binding.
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

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class MarryDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView itemAddress;

  @NonNull
  public final ShapeTextView itemAge;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final ShapeTextView itemBoy;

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

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private MarryDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView itemAddress, @NonNull ShapeTextView itemAge,
      @NonNull ImageView itemAvatar, @NonNull ShapeTextView itemBoy, @NonNull TextView itemContent,
      @NonNull ShapeTextView itemEdu, @NonNull ShapeTextView itemGirl,
      @NonNull ShapeTextView itemHeight, @NonNull TextView itemNickname, @NonNull TextView itemTime,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemAge = itemAge;
    this.itemAvatar = itemAvatar;
    this.itemBoy = itemBoy;
    this.itemContent = itemContent;
    this.itemEdu = itemEdu;
    this.itemGirl = itemGirl;
    this.itemHeight = itemHeight;
    this.itemNickname = itemNickname;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller has to add getRoot() to a hierarchy itself, and because
    // no parent is given, the inflater does not apply the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the addView below is the only attach; it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.marry_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryDetailHeadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view. For
    // example, if item_address and item_age are found but item_avatar is not, the block is left at
    // the third check, the error names item_avatar, and the eight later ids are never examined.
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

      // Casting to LinearLayout assumes the bound root has that type; binding a tree with another
      // root type throws ClassCastException.
      return new MarryDetailHeadBinding((LinearLayout) rootView, itemAddress, itemAge, itemAvatar,
          itemBoy, itemContent, itemEdu, itemGirl, itemHeight, itemNickname, itemTime, itemTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/item_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
