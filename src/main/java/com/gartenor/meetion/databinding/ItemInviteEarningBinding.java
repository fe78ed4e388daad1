/*
 * Binds the item_invite_earning layout: a RelativeLayout root with three text views. inflate
 * builds the tree and calls bind, which finds item_diamond, item_time and item_title by id and
 * wraps them with the root. Callers set text through the public fields without searching the tree
 * again.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

/**
 * Only bind creates instances, so all three text fields are non-null once an object exists.
 */
public final class ItemInviteEarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDiamond;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemInviteEarningBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDiamond, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDiamond = itemDiamond;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument-free overload above delegates here with a null parent and false.
   */
  @NonNull
  public static ItemInviteEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. With true, the
    // parent would be returned instead.
    View root = inflater.inflate(R.layout.item_invite_earning, parent, false);
    // When this is true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order item_diamond, item_time, item_title. If both item_time and
   * item_title are absent, only item_time is reported, since the block exits at the first miss.
   */
  @NonNull
  public static ItemInviteEarningBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.item_diamond;
      TextView itemDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamond == null) {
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

      // The view passed in must be a RelativeLayout for this cast to succeed.
      return new ItemInviteEarningBinding((RelativeLayout) rootView, itemDiamond, itemTime,
          itemTitle);
    }
    // getResourceName yields a readable id name for the exception message. This is safe to call
    // because id always holds one of the R.id constants checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
