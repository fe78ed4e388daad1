/*
 * Exposes the views of the activity_update_user_info layout as final fields: btnSubmit, ivBoy,
 * ivGirl, tvYear, tvMonth, tvDay and updateInfoAddress. It also holds a bindable
 * UpdateUserInfoActivity.ProxyClick handler. The static inflate and bind methods pass the layout
 * id to the data binding library, which builds the concrete subclass. That subclass implements
 * setClick and sends click events to the handler.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity;

public abstract class ActivityUpdateUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView updateInfoAddress;

  /**
   * Null until setClick runs; getClick returns the handler that was set last.
   */
  @Bindable
  protected UpdateUserInfoActivity.ProxyClick mClick;

  protected ActivityUpdateUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnSubmit, ImageView ivBoy, ImageView ivGirl,
      TextView tvDay, TextView tvMonth, TextView tvYear, TextView updateInfoAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.updateInfoAddress = updateInfoAddress;
  }

  public abstract void setClick(@Nullable UpdateUserInfoActivity.ProxyClick click);

  @Nullable
  public UpdateUserInfoActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params to the inflated view
    // without adding it.
    return ViewDataBinding.<ActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.activity_update_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.activity_update_user_info, null, false, component);
  }

  public static ActivityUpdateUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_update_user_info.
    return (ActivityUpdateUserInfoBinding)bind(component, view, R.layout.activity_update_user_info);
  }
}
