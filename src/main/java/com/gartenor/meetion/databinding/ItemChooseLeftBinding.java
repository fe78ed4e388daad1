/*
 * Gives typed access to the item_choose_left layout: a content TextView and a status view under a
 * RelativeLayout root. inflate builds the tree, and bind resolves both children by id before
 * constructing the binding.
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

public final class ItemChooseLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  /**
   * Typed as plain View, so the layout's item_status element may be any view class without failing
   * the lookup.
   */
  @NonNull
  public final View itemStatus;

  private ItemChooseLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContent,
      @NonNull View itemStatus) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached from parent, so bind receives the item root. A requested
    // attachment uses addView and needs parent non-null.
    View root = inflater.inflate(R.layout.item_choose_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLeftBinding bind(@NonNull View rootView) {
    int id;
    // item_content is resolved first. If it is missing, item_status is not searched and the
    // exception names item_content.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_status;
      View itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      return new ItemChooseLeftBinding((RelativeLayout) rootView, itemContent, itemStatus);
    }
    // The message is "Missing required view with ID: " followed by the resource name returned for
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
