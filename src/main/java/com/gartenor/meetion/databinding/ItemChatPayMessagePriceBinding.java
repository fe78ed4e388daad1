/*
 * Holds typed references to the item_chat_pay_message_price layout: a check image and a content
 * text under a RelativeLayout root. inflate builds the tree and delegates to bind. bind finds both
 * children by id and either returns the binding or throws, naming the first missing one.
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

public final class ItemChatPayMessagePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final TextView itemContent;

  private ItemChatPayMessagePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemCheck, @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPayMessagePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPayMessagePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent
    // while returning the root itself. Attachment, if asked for, happens through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_pay_message_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPayMessagePriceBinding bind(@NonNull View rootView) {
    int id;
    // item_check is looked up before item_content, so a layout missing both reports item_check,
    // and item_content is never searched.
    missingId: {
      id = R.id.item_check;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after both children were found.
      return new ItemChatPayMessagePriceBinding((RelativeLayout) rootView, itemCheck, itemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
