/*
 * Wraps the item_vip layout in typed fields. inflate builds the view tree from that layout and
 * passes its root to bind. bind finds the six required child views by id and passes them, with the
 * root, to the private constructor. Callers then read the children through the public final fields
 * and the root through getRoot. Every field is assigned once, so each binding stays tied to the
 * one view tree it was built from.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDiscounts;

  @NonNull
  public final ShapeLinearLayout itemGroup;

  @NonNull
  public final TextView itemMonth;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPriceAll;

  @NonNull
  public final TextView itemPriceLeft;

  private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDiscounts,
      @NonNull ShapeLinearLayout itemGroup, @NonNull TextView itemMonth,
      @NonNull TextView itemPrice, @NonNull TextView itemPriceAll, @NonNull TextView itemPriceLeft) {
    this.rootView = rootView;
    this.itemDiscounts = itemDiscounts;
    this.itemGroup = itemGroup;
    this.itemMonth = itemMonth;
    this.itemPrice = itemPrice;
    this.itemPriceAll = itemPriceAll;
    this.itemPriceLeft = itemPriceLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so parent only supplies layout params;
    // attaching is left to addView below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so after a break id holds the first view
    // that was not found. Lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.itemDiscounts;
      TextView itemDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscounts == null) {
        break missingId;
      }

      id = R.id.itemGroup;
      ShapeLinearLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.itemMonth;
      TextView itemMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemMonth == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemPriceAll;
      TextView itemPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceAll == null) {
        break missingId;
      }

      id = R.id.itemPrice_left;
      TextView itemPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceLeft == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here even when every child was found.
      return new ItemVipBinding((RelativeLayout) rootView, itemDiscounts, itemGroup, itemMonth,
          itemPrice, itemPriceAll, itemPriceLeft);
    }
    // Reached only through a break. It turns the last id tried into its resource name; for
    // example, if only itemPrice_left is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
