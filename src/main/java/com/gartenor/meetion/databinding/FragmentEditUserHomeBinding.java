/*
 * Declares the typed binding for the user-home editing layout: public references to its scroll
 * container, two RecyclerViews, avatar views, title bar and eleven ItemLayout rows, plus one
 * bindable click handler. Instances come from inflate or bind, each tied to
 * R.layout.fragment_edit_user_home. The concrete subclass implements setClick, and getClick
 * returns whatever was last set. Only the click handler is a binding variable, so nothing here
 * binds data into the listed views.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.base.widget.image.SquareImageView;
import com.selsavel.tools.weight.itemview.ItemLayout;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.user.EditUserHomeFragment;

public abstract class FragmentEditUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView editAlbumTitle;

  @NonNull
  public final ItemLayout itemLayoutAddress;

  @NonNull
  public final ItemLayout itemLayoutBirth;

  @NonNull
  public final ItemLayout itemLayoutEmotion;

  @NonNull
  public final ItemLayout itemLayoutHeight;

  @NonNull
  public final ItemLayout itemLayoutNickname;

  @NonNull
  public final ItemLayout itemLayoutSalary;

  /**
   * Unlike the other ItemLayout rows, this one gets no click listener from the subclass; it is
   * located by id only.
   */
  @NonNull
  public final ItemLayout itemLayoutSex;

  @NonNull
  public final ItemLayout itemLayoutSign;

  @NonNull
  public final ItemLayout itemLayoutWeight;

  @NonNull
  public final ItemLayout itemLayoutWork;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View titleViewBg;

  @NonNull
  public final SquareImageView userAvatar1;

  @NonNull
  public final SquareImageView userAvatar2;

  @NonNull
  public final CardView userAvatarCircleGroup;

  @NonNull
  public final RelativeLayout userAvatarGroup;

  /**
   * Read by the subclass's click dispatch at the moment of each tap, so while it is null every
   * wired tap is ignored.
   */
  @Bindable
  protected EditUserHomeFragment.ProxyClick mClick;

  /**
   * The views arrive already resolved by the subclass from its binding array; the subclass passes
   * 0 as the local field count because it observes nothing.
   */
  protected FragmentEditUserHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editAlbumTitle, ItemLayout itemLayoutAddress,
      ItemLayout itemLayoutBirth, ItemLayout itemLayoutEmotion, ItemLayout itemLayoutHeight,
      ItemLayout itemLayoutNickname, ItemLayout itemLayoutSalary, ItemLayout itemLayoutSex,
      ItemLayout itemLayoutSign, ItemLayout itemLayoutWeight, ItemLayout itemLayoutWork,
      NestedScrollView nestedScrollView, RecyclerView recyclerViewImage,
      RecyclerView recyclerViewTag, TitleView titleView, View titleViewBg,
      SquareImageView userAvatar1, SquareImageView userAvatar2, CardView userAvatarCircleGroup,
      RelativeLayout userAvatarGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAlbumTitle = editAlbumTitle;
    this.itemLayoutAddress = itemLayoutAddress;
    this.itemLayoutBirth = itemLayoutBirth;
    this.itemLayoutEmotion = itemLayoutEmotion;
    this.itemLayoutHeight = itemLayoutHeight;
    this.itemLayoutNickname = itemLayoutNickname;
    this.itemLayoutSalary = itemLayoutSalary;
    this.itemLayoutSex = itemLayoutSex;
    this.itemLayoutSign = itemLayoutSign;
    this.itemLayoutWeight = itemLayoutWeight;
    this.itemLayoutWork = itemLayoutWork;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewTag = recyclerViewTag;
    this.titleView = titleView;
    this.titleViewBg = titleViewBg;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userAvatarCircleGroup = userAvatarCircleGroup;
    this.userAvatarGroup = userAvatarGroup;
  }

  public abstract void setClick(@Nullable EditUserHomeFragment.ProxyClick click);

  @Nullable
  public EditUserHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserHomeBinding>inflateInternal(inflater, R.layout.fragment_edit_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserHomeBinding>inflateInternal(inflater, R.layout.fragment_edit_user_home, null, false, component);
  }

  public static FragmentEditUserHomeBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, then looks up the binding for this layout id on the
    // given view and casts it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditUserHomeBinding)bind(component, view, R.layout.fragment_edit_user_home);
  }
}
