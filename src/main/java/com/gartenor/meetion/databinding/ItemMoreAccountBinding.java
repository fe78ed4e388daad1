/*
 * Gives typed access to the seven child views of the item_more_account layout. Two of them,
 * item_point and item_userId_copy, are ShapeTextView widgets; the rest are plain platform views.
 * Inflation always runs through bind. bind checks each id in turn and either returns a complete
 * binding or throws with the name of the first id it could not find.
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

public final class ItemMoreAccountBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so getRoot can return that type without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemName;

  /**
   * A ShapeTextView, so findChildViewById must find a view of that class under this id; a view of
   * another class would fail on assignment with ClassCastException.
   */
  @NonNull
  public final ShapeTextView itemPoint;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemUserId;

  @NonNull
  public final ShapeTextView itemUserIdCopy;

  /**
   * Only bind reaches this constructor, and it does so once all seven views are non-null.
   */
  private ItemMoreAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemContent, @NonNull TextView itemName, @NonNull ShapeTextView itemPoint,
      @NonNull TextView itemTime, @NonNull TextView itemUserId,
      @NonNull ShapeTextView itemUserIdCopy) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemName = itemName;
    this.itemPoint = itemPoint;
    this.itemTime = itemTime;
    this.itemUserId = itemUserId;
    this.itemUserIdCopy = itemUserIdCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation: the inflater only borrows parent for layout params,
    // and addView runs when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_point;
      ShapeTextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_userId;
      TextView itemUserId = ViewBindings.findChildViewById(rootView, id);
      if (itemUserId == null) {
        break missingId;
      }

      // Last lookup. A layout missing both item_userId and item_userId_copy reports only
      // item_userId, since that check runs first.
      id = R.id.item_userId_copy;
      ShapeTextView itemUserIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemUserIdCopy == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point.
      return new ItemMoreAccountBinding((RelativeLayout) rootView, itemAvatar, itemContent,
          itemName, itemPoint, itemTime, itemUserId, itemUserIdCopy);
    }
    // Builds the message from the id of the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
