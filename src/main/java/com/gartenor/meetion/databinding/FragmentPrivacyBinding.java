/*
 * Abstract data-binding base for the privacy settings layout, holding one ItemLayout and a
 * bindable click handler of type PrivacyFragment.ProxyClick. The non-deprecated inflate and bind
 * overloads fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads call into ViewDataBinding to inflate or bind R.layout.fragment_privacy, and that
 * library call produces the concrete subclass that supplies setClick.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.itemview.ItemLayout;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.setting.PrivacyFragment;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayout mItemLayout1;

  /**
   * Returned by getClick; marked bindable so the layout's expressions can refer to it.
   */
  @Bindable
  protected PrivacyFragment.ProxyClick mClick;

  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayout mItemLayout1) {
    // The local field count and component are handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.mItemLayout1 = mItemLayout1;
  }

  public abstract void setClick(@Nullable PrivacyFragment.ProxyClick click);

  @Nullable
  public PrivacyFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the library attaches the inflated layout to the given container.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and without attaching.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_privacy layout id and cast to this type.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
