/*
 * Collects the fourteen named views of the point withdrawal layout under a RelativeLayout root:
 * point and money texts, an edit field, a pay button, phone rows, a hint text and two title bars,
 * among others. inflate builds the view tree detached, adds it to the parent when asked, and hands
 * the root to bind. bind resolves each view in a fixed order and either returns a fully populated
 * binding or throws on the first absent one, so every public field of a returned instance is
 * non-null.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeLinearLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentPointWithdrawHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canWithdrawPoint;

  @NonNull
  public final ImageView diamondHomeBg;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ShapeTextView payBtn;

  @NonNull
  public final LinearLayout pointTitleGroup;

  /**
   * Bound from R.id.titleView, a different id from the one behind titleViews, so the two fields
   * refer to separate views.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TitleView titleViews;

  @NonNull
  public final TextView todayPoint;

  @NonNull
  public final TextView tvAliPhone;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ShapeLinearLayout tvPhoneGroup;

  @NonNull
  public final TextView tvPhoneLeft;

  @NonNull
  public final TextView tvWithdrawHint;

  @NonNull
  public final LinearLayout withdrawMoneyGroup;

  /**
   * Takes views in the same order bind finds them and stores them without checks, because bind has
   * already rejected nulls.
   */
  private FragmentPointWithdrawHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView canWithdrawPoint, @NonNull ImageView diamondHomeBg,
      @NonNull EditText edittext, @NonNull ShapeTextView payBtn,
      @NonNull LinearLayout pointTitleGroup, @NonNull TitleView titleView,
      @NonNull TitleView titleViews, @NonNull TextView todayPoint, @NonNull TextView tvAliPhone,
      @NonNull TextView tvMoney, @NonNull ShapeLinearLayout tvPhoneGroup,
      @NonNull TextView tvPhoneLeft, @NonNull TextView tvWithdrawHint,
      @NonNull LinearLayout withdrawMoneyGroup) {
    this.rootView = rootView;
    this.canWithdrawPoint = canWithdrawPoint;
    this.diamondHomeBg = diamondHomeBg;
    this.edittext = edittext;
    this.payBtn = payBtn;
    this.pointTitleGroup = pointTitleGroup;
    this.titleView = titleView;
    this.titleViews = titleViews;
    this.todayPoint = todayPoint;
    this.tvAliPhone = tvAliPhone;
    this.tvMoney = tvMoney;
    this.tvPhoneGroup = tvPhoneGroup;
    this.tvPhoneLeft = tvPhoneLeft;
    this.tvWithdrawHint = tvWithdrawHint;
    this.withdrawMoneyGroup = withdrawMoneyGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the bound root the inflated view
    // itself rather than the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_point_withdraw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointWithdrawHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup, and id always names the view
    // searched last.
    missingId: {
      id = R.id.canWithdrawPoint;
      TextView canWithdrawPoint = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawPoint == null) {
        break missingId;
      }

      id = R.id.diamond_home_bg;
      ImageView diamondHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (diamondHomeBg == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.payBtn;
      ShapeTextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.point_title_group;
      LinearLayout pointTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleGroup == null) {
        break missingId;
      }

      // R.id.titleView is looked up here and R.id.titleViews next, so both must exist for binding
      // to succeed.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleViews;
      TitleView titleViews = ViewBindings.findChildViewById(rootView, id);
      if (titleViews == null) {
        break missingId;
      }

      id = R.id.todayPoint;
      TextView todayPoint = ViewBindings.findChildViewById(rootView, id);
      if (todayPoint == null) {
        break missingId;
      }

      id = R.id.tv_ali_phone;
      TextView tvAliPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPhone == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone_group;
      ShapeLinearLayout tvPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneGroup == null) {
        break missingId;
      }

      id = R.id.tv_phone_left;
      TextView tvPhoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLeft == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHint;
      TextView tvWithdrawHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyGroup;
      LinearLayout withdrawMoneyGroup = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyGroup == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the cast requires a RelativeLayout
      // root.
      return new FragmentPointWithdrawHomeBinding((RelativeLayout) rootView, canWithdrawPoint,
          diamondHomeBg, edittext, payBtn, pointTitleGroup, titleView, titleViews, todayPoint,
          tvAliPhone, tvMoney, tvPhoneGroup, tvPhoneLeft, tvWithdrawHint, withdrawMoneyGroup);
    }
    // For example, if the edit field is missing, id still holds R.id.edittext and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
