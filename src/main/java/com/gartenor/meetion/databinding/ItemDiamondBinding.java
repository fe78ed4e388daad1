/*
 * Wraps the item_diamond layout: four TextViews and a ShapeLinearLayout under a RelativeLayout
 * root. inflate builds the tree from the layout resource, and bind resolves each child by id in a
 * fixed order. Once all five are found, bind returns a holder whose final fields point at them.
 * The first absent id stops bind with a NullPointerException that names it, so a partly bound
 * instance never exists.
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

import com.selsavel.tools.weight.shape.ShapeLinearLayout;
import com.gartenor.meetion.R;

public final class ItemDiamondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDiamond;

  @NonNull
  public final TextView itemDiscounts;

  @NonNull
  public final TextView itemDiscountsPrice;

  /**
   * Typed as ShapeLinearLayout. The generic lookup in bind casts to this type, so a view with this
   * id of some other class fails with a ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout itemGroup;

  @NonNull
  public final TextView itemPrice;

  private ItemDiamondBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDiamond,
      @NonNull TextView itemDiscounts, @NonNull TextView itemDiscountsPrice,
      @NonNull ShapeLinearLayout itemGroup, @NonNull TextView itemPrice) {
    this.rootView = rootView;
    this.itemDiamond = itemDiamond;
    this.itemDiscounts = itemDiscounts;
    this.itemDiscountsPrice = itemDiscountsPrice;
    this.itemGroup = itemGroup;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params during inflation. Adding the root to
    // the parent happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The order here decides which id is reported. For example, if both itemDiscounts and
      // itemPrice are absent, the message names itemDiscounts.
      id = R.id.itemDiamond;
      TextView itemDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamond == null) {
        break missingId;
      }

      id = R.id.itemDiscounts;
      TextView itemDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscounts == null) {
        break missingId;
      }

      id = R.id.itemDiscountsPrice;
      TextView itemDiscountsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountsPrice == null) {
        break missingId;
      }

      id = R.id.itemGroup;
      // The assignment target fixes the type findChildViewById returns. A mismatch throws here
      // rather than returning null.
      ShapeLinearLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // All five children are known non-null at this point, matching the @NonNull fields.
      return new ItemDiamondBinding((RelativeLayout) rootView, itemDiamond, itemDiscounts,
          itemDiscountsPrice, itemGroup, itemPrice);
    }
    // Converts the numeric id back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
