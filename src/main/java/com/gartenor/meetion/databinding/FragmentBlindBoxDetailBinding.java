/*
 * Declares typed access to eighteen id'd views of the blind-box-detail layout, among them avatar
 * cards, a tag list, a scroll view, a pager with its indicator and a content text. It declares no
 * bindable variables, so the binding only supplies view references. Every inflate and bind factory
 * passes R.layout.fragment_blind_box_detail to ViewDataBinding. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.selsavel.tools.weight.viewpager.ViewPagerIndicator;
import com.gartenor.meetion.R;

public abstract class FragmentBlindBoxDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout avatarGroup;

  @NonNull
  public final ShapeTextView boxContent;

  @NonNull
  public final ImageView boxDetailMenu;

  @NonNull
  public final LinearLayout boxHeaderGroup;

  @NonNull
  public final ImageView itemAvatar;

  /**
   * Typed as CardView, so callers reach card methods on the avatar container without a cast.
   */
  @NonNull
  public final CardView itemAvatarGroup;

  @NonNull
  public final ImageView itemAvatarMine;

  @NonNull
  public final CardView itemAvatarMineGroup;

  @NonNull
  public final LinearLayout itemTagGroup;

  @NonNull
  public final RecyclerView itemTagRecyclerView;

  @NonNull
  public final ShapeTextView itemUserHome;

  @NonNull
  public final TextView itemUserSign;

  @NonNull
  public final LinearLayout itemUserSignGroup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final ImageView viewPagerPlayer;

  /**
   * Takes the eighteen views in alphabetical field order, not layout order. The concrete binding
   * must pass each array slot in that same position: several parameters share a type, so a swap
   * would still compile.
   */
  protected FragmentBlindBoxDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout avatarGroup, ShapeTextView boxContent,
      ImageView boxDetailMenu, LinearLayout boxHeaderGroup, ImageView itemAvatar,
      CardView itemAvatarGroup, ImageView itemAvatarMine, CardView itemAvatarMineGroup,
      LinearLayout itemTagGroup, RecyclerView itemTagRecyclerView, ShapeTextView itemUserHome,
      TextView itemUserSign, LinearLayout itemUserSignGroup, NestedScrollView nestedScrollView,
      TitleView titleView, ViewPager2 viewPager, ViewPagerIndicator viewPagerIndicator,
      ImageView viewPagerPlayer) {
    // _localFieldCount is the number of observable objects the binding watches. The concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarGroup = avatarGroup;
    this.boxContent = boxContent;
    this.boxDetailMenu = boxDetailMenu;
    this.boxHeaderGroup = boxHeaderGroup;
    this.itemAvatar = itemAvatar;
    this.itemAvatarGroup = itemAvatarGroup;
    this.itemAvatarMine = itemAvatarMine;
    this.itemAvatarMineGroup = itemAvatarMineGroup;
    this.itemTagGroup = itemTagGroup;
    this.itemTagRecyclerView = itemTagRecyclerView;
    this.itemUserHome = itemUserHome;
    this.itemUserSign = itemUserSign;
    this.itemUserSignGroup = itemUserSignGroup;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewPagerPlayer = viewPagerPlayer;
  }

  /**
   * Attaches to root when attachToRoot is true. With false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to any binding adapters that need one, and may be null.
    return ViewDataBinding.<FragmentBlindBoxDetailBinding>inflateInternal(inflater, R.layout.fragment_blind_box_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentBlindBoxDetailBinding>inflateInternal(inflater, R.layout.fragment_blind_box_detail, null, false, component);
  }

  public static FragmentBlindBoxDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindBoxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_blind_box_detail.
    return (FragmentBlindBoxDetailBinding)bind(component, view, R.layout.fragment_blind_box_detail);
  }
}
