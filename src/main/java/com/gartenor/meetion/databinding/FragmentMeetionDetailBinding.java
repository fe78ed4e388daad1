/*
 * Keeps typed references to nineteen child views under a LinearLayout root. inflate creates the
 * tree and passes it to bind, which resolves every child by id in a fixed order. bind either
 * builds the binding or throws for the first view it cannot find. Instances come only from bind,
 * so every field is non-null once a binding exists.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class FragmentMeetionDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set once in the constructor, so a binding never switches
   * to other views; a new tree needs a new inflate or bind.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeTextView applyBtn;

  @NonNull
  public final RelativeLayout bottomGroup;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView itemApply;

  @NonNull
  public final TextView itemAuth;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final LinearLayout itemBottomGroup;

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

  /**
   * The constructor is private, so bind is the only way in and every argument has passed its null
   * check.
   */
  private FragmentMeetionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ShapeTextView applyBtn,
      @NonNull RelativeLayout bottomGroup, @NonNull EditText editText, @NonNull TextView itemApply,
      @NonNull TextView itemAuth, @NonNull ImageView itemAvatar,
      @NonNull LinearLayout itemBottomGroup, @NonNull ShapeTextView itemBoy,
      @NonNull TextView itemContent, @NonNull ShapeTextView itemGirl, @NonNull TextView itemLike,
      @NonNull TextView itemLocation, @NonNull ImageView itemMore, @NonNull TextView itemNickname,
      @NonNull ImageView itemPast, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull CardView itemTopGroup) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.applyBtn = applyBtn;
    this.bottomGroup = bottomGroup;
    this.editText = editText;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout, because attaching would make inflate return the
    // parent instead of the layout root that bind expects. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_meetion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that failed
    // and the later lookups are never tried.
    missingId: {
      id = R.id.adContainer;
      // The result goes into a typed local, so a view that has this id but a different class fails
      // with ClassCastException instead of the missing-view error.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      ShapeTextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bottomGroup;
      RelativeLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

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

      id = R.id.item_top_group;
      CardView itemTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTopGroup == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded by this point; the root must also be a LinearLayout or
      // the cast throws.
      return new FragmentMeetionDetailBinding((LinearLayout) rootView, adContainer, applyBtn,
          bottomGroup, editText, itemApply, itemAuth, itemAvatar, itemBottomGroup, itemBoy,
          itemContent, itemGirl, itemLike, itemLocation, itemMore, itemNickname, itemPast, itemTime,
          itemTitle, itemTopGroup);
    }
    // getResourceName turns the failing id into a resource name for the message. For example, if
    // item_boy is missing ahead of item_girl, the message names item_boy only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
