/*
 * Declares the data-binding view of fragment_dynamic_detail: seven view references, the
 * click-handler variable and static factories. The factories pass the layout id to
 * ViewDataBinding, which inflates or binds the layout. It returns an instance of a concrete
 * subclass such as FragmentDynamicDetailBindingImpl, which wires the handlers. Callers set the
 * handler with setClick and read it back with getClick.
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
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment;

public abstract class FragmentDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeTextView chat;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView thumbsTv;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until setClick stores a handler; the concrete subclass reads this field each time a view
   * is clicked and skips the call while it is null.
   */
  @Bindable
  protected DynamicDetailFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks; the concrete
   * subclass passes 0.
   */
  protected FragmentDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ShapeTextView chat, ImageView menuIv, ImageView mineAvatar,
      TextView nickname, TextView thumbsTv, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chat = chat;
    this.menuIv = menuIv;
    this.mineAvatar = mineAvatar;
    this.nickname = nickname;
    this.thumbsTv = thumbsTv;
    this.titleView = titleView;
  }

  public abstract void setClick(@Nullable DynamicDetailFragment.ProxyClick click);

  @Nullable
  public DynamicDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, null, false, component);
  }

  public static FragmentDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts the result to
    // this type.
    return (FragmentDynamicDetailBinding)bind(component, view, R.layout.fragment_dynamic_detail);
  }
}
