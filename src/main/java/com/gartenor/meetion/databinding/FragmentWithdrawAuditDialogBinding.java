/*
 * Declares the data-binding type for fragment_withdraw_audit_dialog: a click handler variable plus
 * the bottomGroup view, with setClick left for a subclass to implement. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. When no component is passed, DataBindingUtil's default component is used.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.point.manager.WithdrawAuditDialogFragment;

public abstract class FragmentWithdrawAuditDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGroup;

  /**
   * Read by getClick and by the subclass's click callbacks at click time; the subclass's setClick
   * stores into it and schedules a rebind.
   */
  @Bindable
  protected WithdrawAuditDialogFragment.ProxyClick mClick;

	protected FragmentWithdrawAuditDialogBinding(Object _bindingComponent, View _root,
	  int _localFieldCount, LinearLayout bottomGroup) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomGroup = bottomGroup;
	}

  public abstract void setClick(@Nullable WithdrawAuditDialogFragment.ProxyClick click);

  @Nullable
  public WithdrawAuditDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points pass the default component on, so both pairs of overloads
    // reach the same internal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawAuditDialogBinding>inflateInternal(inflater, R.layout.fragment_withdraw_audit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawAuditDialogBinding>inflateInternal(inflater, R.layout.fragment_withdraw_audit_dialog, null, false, component);
  }

  @NonNull
  public static FragmentWithdrawAuditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAuditDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_withdraw_audit_dialog, since the lookup
    // is keyed by that layout id.
    return (FragmentWithdrawAuditDialogBinding)bind(component, view, R.layout.fragment_withdraw_audit_dialog);
  }
}
