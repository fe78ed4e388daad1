/*
 * Holds typed references to the seven child views of the item_new_user_info layout, whose root is
 * a RelativeLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or hand an existing root view to bind directly. bind looks each child up
 * by ID and only then calls the private constructor, so every instance has all of its fields set.
 * A missing child ends construction with an exception that names the absent ID.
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

public final class ItemNewUserInfoBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is the view a caller adds to a list or
   * screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemLastTime;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ShapeTextView itemOnline;

  @NonNull
  public final ShapeTextView itemSex;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView itemTime;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check there.
   */
  private ItemNewUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemLastTime, @NonNull TextView itemName,
      @NonNull ShapeTextView itemOnline, @NonNull ShapeTextView itemSex,
      @NonNull ImageView itemStatus, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemLastTime = itemLastTime;
    this.itemName = itemName;
    this.itemOnline = itemOnline;
    this.itemSex = itemSex;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to derive layout parameters from, and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout parameters and the returned view is the layout root rather than the parent.
    // Attaching happens by hand just below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_new_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_last_time;
      TextView itemLastTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLastTime == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_online;
      ShapeTextView itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.item_sex;
      ShapeTextView itemSex = ViewBindings.findChildViewById(rootView, id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.item_status;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemNewUserInfoBinding((RelativeLayout) rootView, itemAvatar, itemLastTime,
          itemName, itemOnline, itemSex, itemStatus, itemTime);
    }
    // Reached only through a break, so id still holds the constant of the lookup that failed. For
    // a missing item_name, the message ends with a name of the form package:id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
