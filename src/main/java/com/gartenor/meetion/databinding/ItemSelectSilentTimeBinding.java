/*
 * Binds the item_select_silent_time layout to an ImageView, itemStatus, and a ShapeTextView,
 * itemTitle, under a RelativeLayout root. bind checks item_status first and item_title second, so
 * if both are absent the error names item_status. Only a tree that holds both views produces a
 * binding.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemSelectSilentTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final ShapeTextView itemTitle;

  private ItemSelectSilentTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemStatus, @NonNull ShapeTextView itemTitle) {
    this.rootView = rootView;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSilentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSilentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_silent_time, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSilentTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_status;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_title;
      ShapeTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemSelectSilentTimeBinding((RelativeLayout) rootView, itemStatus, itemTitle);
    }
    // Resolves the id left by the failed lookup to its resource name, which goes into the thrown
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
