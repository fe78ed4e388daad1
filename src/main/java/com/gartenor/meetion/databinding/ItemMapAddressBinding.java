/*
 * Binds the item_map_address row, giving typed access to its two address TextViews, the status
 * ImageView and a divider. inflate produces the row and passes it to bind. bind resolves the four
 * children in order and either returns a binding wrapping the root RelativeLayout or throws,
 * naming the first child it could not find.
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

import com.gartenor.meetion.R;

public final class ItemMapAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemAddressContent;

  @NonNull
  public final ImageView itemAddressStatus;

  @NonNull
  public final View line;

  private ItemMapAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAddress,
      @NonNull TextView itemAddressContent, @NonNull ImageView itemAddressStatus,
      @NonNull View line) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemAddressContent = itemAddressContent;
    this.itemAddressStatus = itemAddressStatus;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so the root gets no layout params from a container. Use the
    // three-argument form when the row is going into a list or other ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id pointing at the view that
      // was missing. If item_address_status is absent, the two text lookups have already succeeded
      // and the message names item_address_status.
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_address_content;
      TextView itemAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressContent == null) {
        break missingId;
      }

      id = R.id.item_address_status;
      ImageView itemAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemMapAddressBinding((RelativeLayout) rootView, itemAddress, itemAddressContent,
          itemAddressStatus, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
