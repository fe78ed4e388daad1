/*
 * Exposes the item_today_accost layout as three typed views under a LinearLayout root: a
 * SquareImageView, a name TextView and a status ImageView. inflate builds the tree and calls bind,
 * which looks up the three IDs in that order and throws if one is absent.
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

import com.selsavel.base.widget.image.SquareImageView;
import com.gartenor.meetion.R;

public final class ItemTodayAccostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SquareImageView, so bind fails with ClassCastException if item_image in the layout is
   * some other view class.
   */
  @NonNull
  public final SquareImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemStatus;

  private ItemTodayAccostBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView itemImage, @NonNull TextView itemName,
      @NonNull ImageView itemStatus) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true the
    // view is added by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_today_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayAccostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // The block exits early on the first null lookup, leaving id on that child.
    missingId: {
      id = R.id.item_image;
      SquareImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_status;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      return new ItemTodayAccostBinding((LinearLayout) rootView, itemImage, itemName, itemStatus);
    }
    // For example, with item_status missing, the image and name are found first; the break then
    // leaves id at R.id.item_status, which becomes the name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
