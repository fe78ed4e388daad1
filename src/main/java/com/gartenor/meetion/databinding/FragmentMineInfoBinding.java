/*
 * Declares the typed view fields and the click variable for fragment_mine_info, together with the
 * factory methods. This class does no binding work of its own. Every inflate and bind overload
 * passes the layout id to ViewDataBinding's inflateInternal or bind. The library uses that id to
 * build the concrete subclass, which implements setClick and fills mClick. The view fields are set
 * once, in the constructor, and are never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.user.MineInfoFragment;

/**
 * Base for the data-bound fragment_mine_info layout: the tag list and the eight profile values; the Impl subclass
 * routes the rows' clicks to the click handler.
 */
public abstract class FragmentMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userAddressTv;

  @NonNull
  public final TextView userBirthTv;

  @NonNull
  public final TextView userHeightTv;

  @NonNull
  public final TextView userLoveTv;

  @NonNull
  public final TextView userOccupationTv;

  @NonNull
  public final TextView userSalaryTv;

  @NonNull
  public final TextView userWightTv;

  @NonNull
  public final TextView userXingZuoTv;

  @Bindable
  protected MineInfoFragment.ProxyClick mClick;

  protected FragmentMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView userAddressTv, TextView userBirthTv, TextView userHeightTv,
      TextView userLoveTv, TextView userOccupationTv, TextView userSalaryTv, TextView userWightTv,
      TextView userXingZuoTv) {
    // _localFieldCount is the number of observable fields the subclass watches. It is passed to
    // the base class unchanged, together with the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.userAddressTv = userAddressTv;
    this.userBirthTv = userBirthTv;
    this.userHeightTv = userHeightTv;
    this.userLoveTv = userLoveTv;
    this.userOccupationTv = userOccupationTv;
    this.userSalaryTv = userSalaryTv;
    this.userWightTv = userWightTv;
    this.userXingZuoTv = userXingZuoTv;
  }

  /**
   * Implemented by the subclass, which stores the handler in mClick and schedules a rebind.
   */
  public abstract void setClick(@Nullable MineInfoFragment.ProxyClick click);

  @Nullable
  public MineInfoFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component, so a component set
    // there reaches this binding without the caller naming it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, this one leaves attaching to the library,
    // which receives root and attachToRoot as given.
    return ViewDataBinding.<FragmentMineInfoBinding>inflateInternal(inflater, R.layout.fragment_mine_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned binding's root stays unattached, and the
    // caller adds it where needed.
    return ViewDataBinding.<FragmentMineInfoBinding>inflateInternal(inflater, R.layout.fragment_mine_info, null, false, component);
  }

  public static FragmentMineInfoBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere. The view must be the root of a
    // fragment_mine_info tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast to this type.
    return (FragmentMineInfoBinding)bind(component, view, R.layout.fragment_mine_info);
  }
}
