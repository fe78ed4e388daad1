/*
 * Binds the item_gift layout, exposing a SquareImageView, two TextView instances and a
 * ShapeRelativeLayout group as final fields over a RelativeLayout root. inflate creates the views
 * from R.layout.item_gift and hands the root to bind. bind resolves the four ids in declaration
 * order and constructs the holder only if every one is present.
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

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView itemGift;

  @NonNull
  public final TextView itemGiftName;

  @NonNull
  public final TextView itemGold;

  @NonNull
  public final ShapeRelativeLayout itemGroup;

  private ItemGiftBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView itemGift,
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
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it only takes layout parameters from the parent.
    // The flag below decides whether it is added, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    int id;
    // For instance, if item_gold is missing, item_gift and item_gift_name resolve and id is set to
    // R.id.item_gold. The check then breaks out before item_group is searched, and the exception
    // names item_gold.
    missingId: {
      id = R.id.item_gift;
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

      // All four lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ItemGiftBinding((RelativeLayout) rootView, itemGift, itemGiftName, itemGold,
          itemGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
