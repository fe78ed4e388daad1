/*
 * Declares the data-binding type for fragment_gift_bottom: seven view fields for the gift panel
 * and one bindable variable, mClick, of type GiftBottomFragment.ProxyClick.
 * FragmentGiftBottomBindingImpl fills the views through the protected constructor and implements
 * setClick, which stores the handler and schedules a rebind. That rebind attaches click listeners
 * which read mClick at click time. getClick returns the field as it is. Instances come from the
 * inflate and bind factories, all keyed to R.layout.fragment_gift_bottom.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selsavel.tools.weight.shape.ShapeLinearLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.viewpager.ViewPagerIndicator;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.chat.GiftBottomFragment;

public abstract class FragmentGiftBottomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout giftGroup;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final ShapeTextView giftPayBtn;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final ShapeLinearLayout goldGroup;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * The handler may be null; the listeners the Impl attaches then ignore taps instead of throwing.
   */
  @Bindable
  protected GiftBottomFragment.ProxyClick mClick;

  /**
   * The parameters follow the fields in alphabetical order, so a subclass must pass the views in
   * exactly this order.
   */
  protected FragmentGiftBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout giftGroup, TextView giftNum, ShapeTextView giftPayBtn, TextView giftTitle,
      ShapeLinearLayout goldGroup, ViewPager viewPager, ViewPagerIndicator viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftGroup = giftGroup;
    this.giftNum = giftNum;
    this.giftPayBtn = giftPayBtn;
    this.giftTitle = giftTitle;
    this.goldGroup = goldGroup;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * The Impl sets dirty bit 0x1 and notifies property id 1; passing null leaves the listeners in
   * place, and each tap is then ignored.
   */
  public abstract void setClick(@Nullable GiftBottomFragment.ProxyClick click);

  @Nullable
  public GiftBottomFragment.ProxyClick getClick() {
    // The field is read without the binding's lock, so a call on another thread may see an older
    // handler.
    return mClick;
  }

  @NonNull
  public static FragmentGiftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; the default component applies any
    // binding adapters registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding creates and casts to
    // FragmentGiftBottomBinding.
    return ViewDataBinding.<FragmentGiftBottomBinding>inflateInternal(inflater, R.layout.fragment_gift_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent, so the caller must attach it itself.
    return ViewDataBinding.<FragmentGiftBottomBinding>inflateInternal(inflater, R.layout.fragment_gift_bottom, null, false, component);
  }

  public static FragmentGiftBottomBinding bind(@NonNull View view) {
    // The view must already come from fragment_gift_bottom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to a layout bound to another class.
    return (FragmentGiftBottomBinding)bind(component, view, R.layout.fragment_gift_bottom);
  }
}
