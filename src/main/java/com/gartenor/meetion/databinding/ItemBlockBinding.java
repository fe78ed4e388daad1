/*
 * Holds typed references to the four views of the item_block layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. A caller that already has an inflated root can call bind directly. bind looks up every
 * required child by id and builds the instance, whose fields never change afterwards.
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

public final class ItemBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ShapeTextView itemRemove;

  private ItemBlockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemHead,
      @NonNull View itemLine, @NonNull TextView itemName, @NonNull ShapeTextView itemRemove) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemRemove = itemRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater derive layout params for
    // the root from parent, while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_block, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first child not found, and later children are not searched. For example, with item_line
    // absent, item_name and item_remove are never looked up and the message ends in id/item_line.
    missingId: {
      id = R.id.item_head;
      ImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_remove;
      ShapeTextView itemRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemRemove == null) {
        break missingId;
      }

      return new ItemBlockBinding((RelativeLayout) rootView, itemHead, itemLine, itemName,
          itemRemove);
    }
    // getResourceName turns the int id into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
