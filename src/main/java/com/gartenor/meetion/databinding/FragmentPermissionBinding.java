/*
 * Declares the binding for fragment_permission, whose three included permission-item layouts are
 * exposed as IncludePermissionItemBinding fields named camera, extra and location. It declares no
 * bindable variables. Inflation and bind go through ViewDataBinding helpers keyed by the layout
 * id. DataBindingUtil's default component is supplied when no component is given.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  /**
   * Each included layout has its own binding. Views inside it are reached through these fields,
   * for example camera's own fields.
   */
  @NonNull
  public final IncludePermissionItemBinding camera;

  @NonNull
  public final IncludePermissionItemBinding extra;

  @NonNull
  public final IncludePermissionItemBinding location;

  /**
   * The included bindings arrive already built from the subclass and are stored as given.
   */
  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePermissionItemBinding camera, IncludePermissionItemBinding extra,
      IncludePermissionItemBinding location) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.extra = extra;
    this.location = location;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component automatically.
   */
  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves R.layout.fragment_permission to its binding class. With
    // attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component automatically.
   */
  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the new root without container layout params.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  public static FragmentPermissionBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component automatically.
   */
  @Deprecated
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_permission, so the layout id maps to this
    // binding type.
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
