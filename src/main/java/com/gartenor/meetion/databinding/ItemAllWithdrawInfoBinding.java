/*
 * Collects the ten child views of the item_all_withdraw_info layout under a LinearLayout root: a
 * ShapeTextView itemBtn, eight TextViews and a nested LinearLayout, itemUserGroup. bind checks
 * each id in a fixed order, which matches the constructor's parameter order. It stops at the first
 * absent view and throws NullPointerException with that view's resource name. Callers reach bind
 * directly with an existing view or through inflate, which builds the tree detached and attaches
 * it only when asked.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

/**
 * The View Binding of layout file R.layout.item_all_withdraw_info.
 */
public final class ItemAllWithdrawInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView itemBtn;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemOrder;

  @NonNull
  public final TextView itemPayType;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemStatusDetail;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemUser;

  /**
   * A LinearLayout nested below the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout itemUserGroup;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemAllWithdrawInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView itemBtn, @NonNull TextView itemMoney, @NonNull TextView itemOrder,
      @NonNull TextView itemPayType, @NonNull TextView itemPoint, @NonNull TextView itemStatus,
      @NonNull TextView itemStatusDetail, @NonNull TextView itemTime, @NonNull TextView itemUser,
      @NonNull LinearLayout itemUserGroup) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemMoney = itemMoney;
    this.itemOrder = itemOrder;
    this.itemPayType = itemPayType;
    this.itemPoint = itemPoint;
    this.itemStatus = itemStatus;
    this.itemStatusDetail = itemStatusDetail;
    this.itemTime = itemTime;
    this.itemUser = itemUser;
    this.itemUserGroup = itemUserGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the layout root that bind needs; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_withdraw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllWithdrawInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past construction to the error path. id is
    // reassigned before each lookup, so it always identifies the view that failed.
    missingId: {
      id = R.id.item_btn;
      // itemBtn must be a ShapeTextView; a view of another class at this id throws
      // ClassCastException.
      ShapeTextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_order;
      TextView itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_pay_type;
      TextView itemPayType = ViewBindings.findChildViewById(rootView, id);
      if (itemPayType == null) {
        break missingId;
      }

      id = R.id.item_point;
      TextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_status_detail;
      TextView itemStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusDetail == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_user;
      TextView itemUser = ViewBindings.findChildViewById(rootView, id);
      if (itemUser == null) {
        break missingId;
      }

      // This is the last of the ten checks; once it passes, the binding is built below.
      id = R.id.item_user_group;
      LinearLayout itemUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemUserGroup == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose root is another class throws
      // ClassCastException even if all ten children exist.
      return new ItemAllWithdrawInfoBinding((LinearLayout) rootView, itemBtn, itemMoney, itemOrder,
          itemPayType, itemPoint, itemStatus, itemStatusDetail, itemTime, itemUser, itemUserGroup);
    }
    // Example: a tree missing only item_status fails at the sixth lookup, and the message names
    // item_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
