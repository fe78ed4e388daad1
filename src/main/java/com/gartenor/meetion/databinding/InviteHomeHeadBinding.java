/*
 * Holds typed references to the views of the invite_home_head layout: text views, shaped linear
 * layouts and a tab strip, plus one bindable click handler. The inflate overloads build the tree
 * from that layout through ViewDataBinding.inflateInternal. The bind overloads attach to an
 * existing tree of the same layout. Overloads without a component fill in DataBindingUtil's
 * default one. The concrete subclass supplies setClick and decides how the handler reaches the
 * views.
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

import com.selsavel.tools.weight.shape.ShapeLinearLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.invite.InviteHomeFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract with a protected constructor, so instances come only from the static factories below,
 * which return the subclass that implements setClick.
 */
public abstract class InviteHomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final ShapeTextView inviteCodeCopy;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final ShapeLinearLayout inviteCodeTextGroup;

  @NonNull
  public final ShapeLinearLayout inviteGroup1;

  @NonNull
  public final ShapeLinearLayout inviteGroup2;

  @NonNull
  public final ShapeTextView inviteJoinText;

  @NonNull
  public final TextView inviteReward1;

  @NonNull
  public final TextView inviteReward1Text;

  @NonNull
  public final TextView inviteReward2;

  @NonNull
  public final TextView inviteReward2Text;

  @NonNull
  public final TextView inviteReward3;

  @NonNull
  public final TextView inviteReward3Text;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Starts null; getClick returns whatever the subclass's setClick stored last.
   */
  @Bindable
  protected InviteHomeFragment.ProxyClick mClick;

  /**
   * A subclass passes each looked-up view in this parameter order. Several parameters share a
   * type, so a swap would compile but bind views to the wrong fields. _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  protected InviteHomeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteCode, ShapeTextView inviteCodeCopy, TextView inviteCodeText,
      ShapeLinearLayout inviteCodeTextGroup, ShapeLinearLayout inviteGroup1,
      ShapeLinearLayout inviteGroup2, ShapeTextView inviteJoinText, TextView inviteReward1,
      TextView inviteReward1Text, TextView inviteReward2, TextView inviteReward2Text,
      TextView inviteReward3, TextView inviteReward3Text, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteCode = inviteCode;
    this.inviteCodeCopy = inviteCodeCopy;
    this.inviteCodeText = inviteCodeText;
    this.inviteCodeTextGroup = inviteCodeTextGroup;
    this.inviteGroup1 = inviteGroup1;
    this.inviteGroup2 = inviteGroup2;
    this.inviteJoinText = inviteJoinText;
    this.inviteReward1 = inviteReward1;
    this.inviteReward1Text = inviteReward1Text;
    this.inviteReward2 = inviteReward2;
    this.inviteReward2Text = inviteReward2Text;
    this.inviteReward3 = inviteReward3;
    this.inviteReward3Text = inviteReward3Text;
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract so the subclass can store the handler and schedule a rebind; null clears the handler.
   */
  public abstract void setClick(@Nullable InviteHomeFragment.ProxyClick click);

  @Nullable
  public InviteHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static InviteHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.invite_home_head and returns its binding cast to this type; with
    // attachToRoot true the new view is added under root.
    return ViewDataBinding.<InviteHomeHeadBinding>inflateInternal(inflater, R.layout.invite_home_head, root, attachToRoot, component);
  }

  @NonNull
  public static InviteHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place getRoot into a view tree.
    return ViewDataBinding.<InviteHomeHeadBinding>inflateInternal(inflater, R.layout.invite_home_head, null, false, component);
  }

  public static InviteHomeHeadBinding bind(@NonNull View view) {
    // Binds with the default component; view must be the root of an invite_home_head layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteHomeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast holds only when view
    // came from invite_home_head.
    return (InviteHomeHeadBinding)bind(component, view, R.layout.invite_home_head);
  }
}
