/*
 * Declares the data-binding holder for the fragment_agreement_dialog layout, exposing one TextView
 * and a bindable click handler of type AgreementDialog.ProxyClick. setClick is abstract and is
 * implemented by the concrete subclass. The static inflate and bind overloads all route through
 * ViewDataBinding, using either the default binding component or one passed in.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.common.AgreementDialog;

public abstract class FragmentAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The handler is stored here but set only through setClick, which also marks the binding dirty
   * and requests a rebind; writing the field directly would skip both.
   */
  @Bindable
  protected AgreementDialog.ProxyClick mClick;

  protected FragmentAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setClick(@Nullable AgreementDialog.ProxyClick click);

  @Nullable
  public AgreementDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload that
    // takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgreementDialogBinding>inflateInternal(inflater, R.layout.fragment_agreement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<FragmentAgreementDialogBinding>inflateInternal(inflater, R.layout.fragment_agreement_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentAgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the holder that ViewDataBinding.bind returns for this layout id to this abstract type.
    return (FragmentAgreementDialogBinding)bind(component, view, R.layout.fragment_agreement_dialog);
  }
}
