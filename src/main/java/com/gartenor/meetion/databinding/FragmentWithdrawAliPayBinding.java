/*
 * Binds the fragment_withdraw_ali_pay layout, whose LinearLayout root holds a ShapeTextView, an
 * image, two text views and a nested LinearLayout. Callers get a binding from inflate, which
 * creates the views and then calls bind, or from bind directly on an existing root. bind resolves
 * all five children by id and throws if any is missing, so the public fields are never null once a
 * binding exists.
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

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentWithdrawAliPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView editBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView withdrawAccount;

  @NonNull
  public final TextView withdrawName;

  /**
   * A LinearLayout below the root, distinct from the private root field, which is the outer
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout withdrawNameGroup;

  private FragmentWithdrawAliPayBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView editBtn, @NonNull ImageView logo, @NonNull TextView withdrawAccount,
      @NonNull TextView withdrawName, @NonNull LinearLayout withdrawNameGroup) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.logo = logo;
    this.withdrawAccount = withdrawAccount;
    this.withdrawName = withdrawName;
    this.withdrawNameGroup = withdrawNameGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The root joins parent through addView only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_ali_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawAliPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run editBtn, logo, withdraw_account, withdraw_name, then withdraw_name_group. If
    // only the last is absent, four views are found and discarded before the exception names
    // withdraw_name_group.
    missingId: {
      id = R.id.editBtn;
      ShapeTextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.withdraw_account;
      TextView withdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccount == null) {
        break missingId;
      }

      id = R.id.withdraw_name;
      TextView withdrawName = ViewBindings.findChildViewById(rootView, id);
      if (withdrawName == null) {
        break missingId;
      }

      id = R.id.withdraw_name_group;
      LinearLayout withdrawNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNameGroup == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new FragmentWithdrawAliPayBinding((LinearLayout) rootView, editBtn, logo,
          withdrawAccount, withdrawName, withdrawNameGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
