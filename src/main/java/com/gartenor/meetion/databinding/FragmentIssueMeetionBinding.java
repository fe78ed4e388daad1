/*
 * Data-binding class for the fragment_issue_meetion layout. Unlike a plain view binding, it
 * extends ViewDataBinding and is abstract. Its static factories get the instance from
 * ViewDataBinding's inflateInternal and bind, using the layout id, rather than by calling a
 * constructor. It holds fifteen final view fields plus a bindable click-handler variable, which is
 * read through getClick and assigned through the abstract setClick. The factories without a
 * component argument forward to the deprecated overloads, passing DataBindingUtil's default
 * component.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.meetion.IssueMeetionFragment;

public abstract class FragmentIssueMeetionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomColorGroup;

  @NonNull
  public final RelativeLayout bottomGroup;

  @NonNull
  public final TextView itemAuth;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final ShapeTextView itemBoy;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final EditText meetionContent;

  @NonNull
  public final ShapeRelativeLayout meetionGroup;

  @NonNull
  public final TextView meetionLocation;

  @NonNull
  public final ShapeTextView meetionSend;

  @NonNull
  public final TextView meetionTime;

  @NonNull
  public final EditText meetionTitle;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout titleViewGroup;

  /**
   * A bindable layout variable. It stays null until setClick is called, and getClick returns it as
   * it stands.
   */
  @Bindable
  protected IssueMeetionFragment.ProxyClick mClick;

  /**
   * Stores the view references handed in by the data-binding runtime; _localFieldCount is passed
   * on to the superclass unchanged.
   */
  protected FragmentIssueMeetionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomColorGroup, RelativeLayout bottomGroup, TextView itemAuth,
      ImageView itemAvatar, ShapeTextView itemBoy, ShapeTextView itemGirl, TextView itemNickname,
      EditText meetionContent, ShapeRelativeLayout meetionGroup, TextView meetionLocation,
      ShapeTextView meetionSend, TextView meetionTime, EditText meetionTitle, TitleView titleView,
      RelativeLayout titleViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomColorGroup = bottomColorGroup;
    this.bottomGroup = bottomGroup;
    this.itemAuth = itemAuth;
    this.itemAvatar = itemAvatar;
    this.itemBoy = itemBoy;
    this.itemGirl = itemGirl;
    this.itemNickname = itemNickname;
    this.meetionContent = meetionContent;
    this.meetionGroup = meetionGroup;
    this.meetionLocation = meetionLocation;
    this.meetionSend = meetionSend;
    this.meetionTime = meetionTime;
    this.meetionTitle = meetionTitle;
    this.titleView = titleView;
    this.titleViewGroup = titleViewGroup;
  }

  /**
   * Abstract here, so the assignment of mClick and any refresh of bound expressions come from the
   * subclass that the factories return.
   */
  public abstract void setClick(@Nullable IssueMeetionFragment.ProxyClick click);

  @Nullable
  public IssueMeetionFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentIssueMeetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIssueMeetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and, as the data-binding library does,
    // attaches to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentIssueMeetionBinding>inflateInternal(inflater, R.layout.fragment_issue_meetion, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentIssueMeetionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment are applied by the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIssueMeetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false gives a detached root without container layout params.
    return ViewDataBinding.<FragmentIssueMeetionBinding>inflateInternal(inflater, R.layout.fragment_issue_meetion, null, false, component);
  }

  @NonNull
  public static FragmentIssueMeetionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIssueMeetionBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result to this type.
    return (FragmentIssueMeetionBinding)bind(component, view, R.layout.fragment_issue_meetion);
  }
}
