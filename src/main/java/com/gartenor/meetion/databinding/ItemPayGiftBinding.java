/*
 * Binds the item_pay_gift layout, a RelativeLayout root with four required children, into one
 * object with final fields. The inflate overloads build the view tree and hand its root to bind.
 * bind looks up each child by id and throws if any is missing, so a returned binding always has
 * every field set.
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

import com.selsavel.base.widget.image.SquareImageView;
import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.gartenor.meetion.R;

public final class ItemPayGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field's type is a SquareImageView, which is the type bind requests for item_gift.
   */
  @NonNull
  public final SquareImageView itemGift;

  @NonNull
  public final TextView itemGiftName;

  @NonNull
  public final TextView itemGold;

  @NonNull
  public final ShapeRelativeLayout itemGroup;

  private ItemPayGiftBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView itemGift,
      @NonNull TextView itemGiftName, @NonNull TextView itemGold,
      @NonNull ShapeRelativeLayout itemGroup) {
    this.rootView = rootView;
    this.itemGift = itemGift;
    this.itemGiftName = itemGiftName;
    this.itemGold = itemGold;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is the layout's own root, never parent.
    View root = inflater.inflate(R.layout.item_pay_gift, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGiftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_gift;
      // The requested type comes from this variable's declaration, so the view with id item_gift
      // must be a SquareImageView or the lookup throws a ClassCastException.
      SquareImageView itemGift = ViewBindings.findChildViewById(rootView, id);
      if (itemGift == null) {
        break missingId;
      }

      id = R.id.item_gift_name;
      TextView itemGiftName = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftName == null) {
        break missingId;
      }

      id = R.id.item_gold;
      TextView itemGold = ViewBindings.findChildViewById(rootView, id);
      if (itemGold == null) {
        break missingId;
      }

      id = R.id.item_group;
      ShapeRelativeLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      // Only reached with all four views present; rootView must be a RelativeLayout.
      return new ItemPayGiftBinding((RelativeLayout) rootView, itemGift, itemGiftName, itemGold,
          itemGroup);
    }
    // id names the first absent view in lookup order. For example, if item_gold is absent,
    // item_group is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
