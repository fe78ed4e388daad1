/*
 * Exposes the views of fragment_withdraw_home through final typed fields: five text views, an
 * image, a RecyclerView and a TitleView under a RelativeLayout root. inflate builds the layout and
 * calls bind. bind looks up each required child by id, in the order the fields are declared, and
 * throws NullPointerException naming the first absent id, so any binding it returns has all eight
 * views set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentWithdrawHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allMoney;

  @NonNull
  public final TextView canWithdrawMoney;

  @NonNull
  public final ImageView diamondHomeBg;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView todayMoney;

  @NonNull
  public final TextView todayMoneyTitle;

  private FragmentWithdrawHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allMoney, @NonNull TextView canWithdrawMoney,
      @NonNull ImageView diamondHomeBg, @NonNull TextView payBtn,
      @NonNull RecyclerView recyclerView, @NonNull TitleView titleView,
      @NonNull TextView todayMoney, @NonNull TextView todayMoneyTitle) {
    this.rootView = rootView;
    this.allMoney = allMoney;
    this.canWithdrawMoney = canWithdrawMoney;
    this.diamondHomeBg = diamondHomeBg;
    this.payBtn = payBtn;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.todayMoney = todayMoney;
    this.todayMoneyTitle = todayMoneyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent params are applied and the root is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by addView below, because inflating with attach on would
    // return the parent instead of this layout's root. A true attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_withdraw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so at a break id names the view just missed. For
    // example, if payBtn is absent, allMoney, canWithdrawMoney and diamond_home_bg have been
    // found, recyclerView onward are skipped, and the message names payBtn.
    missingId: {
      id = R.id.allMoney;
      TextView allMoney = ViewBindings.findChildViewById(rootView, id);
      if (allMoney == null) {
        break missingId;
      }

      id = R.id.canWithdrawMoney;
      TextView canWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.diamond_home_bg;
      ImageView diamondHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (diamondHomeBg == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The id name recyclerView also appears in the VIP home binding. The lookup searches only
      // this root's descendants, so it returns this layout's view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.todayMoney;
      TextView todayMoney = ViewBindings.findChildViewById(rootView, id);
      if (todayMoney == null) {
        break missingId;
      }

      id = R.id.todayMoneyTitle;
      TextView todayMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayMoneyTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or a ClassCastException is thrown.
      return new FragmentWithdrawHomeBinding((RelativeLayout) rootView, allMoney, canWithdrawMoney,
          diamondHomeBg, payBtn, recyclerView, titleView, todayMoney, todayMoneyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
