/*
 * Binds the item_manager_task row layout, holding ten TextViews and two divider views as final
 * fields so a list adapter can fill them without searching the tree again. inflate creates the row
 * and delegates to bind. bind looks up each child in a fixed order and leaves the labelled block
 * at the first one not found, which leads to a NullPointerException naming that id. When every
 * lookup succeeds it casts the root to RelativeLayout and builds the binding.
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

public final class ItemManagerTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAdType;

  @NonNull
  public final TextView itemChannel;

  @NonNull
  public final TextView itemCid;

  @NonNull
  public final TextView itemEcpm;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemVersion;

  /**
   * line and line1 are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found and
   * is non-null.
   */
  private ItemManagerTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAdType,
      @NonNull TextView itemChannel, @NonNull TextView itemCid, @NonNull TextView itemEcpm,
      @NonNull TextView itemMoney, @NonNull TextView itemName, @NonNull TextView itemNickname,
      @NonNull TextView itemPoint, @NonNull TextView itemTime, @NonNull TextView itemVersion,
      @NonNull View line, @NonNull View line1) {
    this.rootView = rootView;
    this.itemAdType = itemAdType;
    this.itemChannel = itemChannel;
    this.itemCid = itemCid;
    this.itemEcpm = itemEcpm;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemNickname = itemNickname;
    this.itemPoint = itemPoint;
    this.itemTime = itemTime;
    this.itemVersion = itemVersion;
    this.line = line;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params while leaving attachment to the check below. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_manager_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerTaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and each one overwrites id before searching, so after a
    // break id holds the first missing view's id. For example, if item_cid is absent the message
    // names item_cid even when item_time is absent too.
    missingId: {
      id = R.id.item_ad_type;
      TextView itemAdType = ViewBindings.findChildViewById(rootView, id);
      if (itemAdType == null) {
        break missingId;
      }

      id = R.id.item_channel;
      TextView itemChannel = ViewBindings.findChildViewById(rootView, id);
      if (itemChannel == null) {
        break missingId;
      }

      id = R.id.item_cid;
      TextView itemCid = ViewBindings.findChildViewById(rootView, id);
      if (itemCid == null) {
        break missingId;
      }

      id = R.id.item_ecpm;
      TextView itemEcpm = ViewBindings.findChildViewById(rootView, id);
      if (itemEcpm == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_point;
      TextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_version;
      TextView itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned non-null views. The cast assumes the
      // layout's root element is a RelativeLayout.
      return new ItemManagerTaskBinding((RelativeLayout) rootView, itemAdType, itemChannel,
          itemCid, itemEcpm, itemMoney, itemName, itemNickname, itemPoint, itemTime, itemVersion,
          line, line1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
