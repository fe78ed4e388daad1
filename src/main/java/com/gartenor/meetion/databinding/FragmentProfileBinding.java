/*
 * Gives typed access to the views of the fragment_profile layout and holds the
 * ProfileFragment.ProxyClick variable. Callers get an instance from the static factories. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree that already exists. The shorter overloads fill in DataBindingUtil's
 * default component. A subclass passes in the view references through the protected constructor
 * and implements setClick. Those references are final, so they stay fixed for the life of the
 * binding.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

/**
 * Abstract, so an instance only comes from the factories below, which build the matching concrete
 * subclass for the layout id.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick mClick;

    // views
    @NonNull
    public final com.selsavel.tools.weight.itemview.ItemLayout itemAdTest;
    @NonNull
    public final android.widget.TextView minePoint;
    @NonNull
    public final android.widget.TextView minePointMoney;
    @NonNull
    public final com.selsavel.tools.weight.shape.ShapeTextView profileAddMood;
    @NonNull
    public final android.widget.TextView profileAuth;
    @NonNull
    public final android.widget.ImageView profileAvatar;
    @NonNull
    public final androidx.cardview.widget.CardView profileAvatarGroup;
    @NonNull
    public final com.selsavel.tools.weight.shape.ShapeTextView profileBoy;
    @NonNull
    public final android.widget.TextView profileDiamondTv;
    @NonNull
    public final android.widget.TextView profileFansTv;
    @NonNull
    public final android.widget.TextView profileFollowTv;
    @NonNull
    public final android.widget.TextView profileFriendTv;
    @NonNull
    public final android.widget.TextView profileGetDiamond;
    @NonNull
    public final com.selsavel.tools.weight.shape.ShapeTextView profileGirl;
    @NonNull
    public final android.widget.LinearLayout profileIdGroup;
    @NonNull
    public final android.widget.TextView profileMoodContent;
    @NonNull
    public final android.widget.ImageView profileMoodImage;
    @NonNull
    public final androidx.cardview.widget.CardView profileMoodImageGroup;
    @NonNull
    public final android.widget.TextView profileNickname;
    /**
     * Like itemAdTest, this row is an ItemLayout from the same widget library the privacy binding
     * uses for its clickable row.
     */
    @NonNull
    public final com.selsavel.tools.weight.itemview.ItemLayout profilePoint;
    @NonNull
    public final android.widget.LinearLayout profileSexGroup;
    @NonNull
    public final android.widget.TextView profileStatus;
    @NonNull
    public final com.selsavel.tools.weight.shape.ShapeTextView profileStatusBg;
    @NonNull
    public final android.widget.RelativeLayout profileStatusGroup;
    @NonNull
    public final android.widget.ImageView profileVip;
    @NonNull
    public final android.widget.TextView profileVisitorTv;
    /**
     * Wraps refreshable content; views that sit inside it in the layout are still reached through
     * their own fields here.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.selsavel.tools.weight.shape.ShapeTextView stvLevel;
    @NonNull
    public final android.widget.RelativeLayout stvLevelGroup;
    @NonNull
    public final android.widget.ImageView taskAdImage;
    /**
     * A TitleView, typed directly, so callers can use its own methods without casting.
     */
    @NonNull
    public final com.selsavel.tools.weight.title.TitleView titleView;

    // methods
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selsavel.tools.weight.itemview.ItemLayout itemAdTest
        , android.widget.TextView minePoint
        , android.widget.TextView minePointMoney
        , com.selsavel.tools.weight.shape.ShapeTextView profileAddMood
        , android.widget.TextView profileAuth
        , android.widget.ImageView profileAvatar
        , androidx.cardview.widget.CardView profileAvatarGroup
        , com.selsavel.tools.weight.shape.ShapeTextView profileBoy
        , android.widget.TextView profileDiamondTv
        , android.widget.TextView profileFansTv
        , android.widget.TextView profileFollowTv
        , android.widget.TextView profileFriendTv
        , android.widget.TextView profileGetDiamond
        , com.selsavel.tools.weight.shape.ShapeTextView profileGirl
        , android.widget.LinearLayout profileIdGroup
        , android.widget.TextView profileMoodContent
        , android.widget.ImageView profileMoodImage
        , androidx.cardview.widget.CardView profileMoodImageGroup
        , android.widget.TextView profileNickname
        , com.selsavel.tools.weight.itemview.ItemLayout profilePoint
        , android.widget.LinearLayout profileSexGroup
        , android.widget.TextView profileStatus
        , com.selsavel.tools.weight.shape.ShapeTextView profileStatusBg
        , android.widget.RelativeLayout profileStatusGroup
        , android.widget.ImageView profileVip
        , android.widget.TextView profileVisitorTv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.selsavel.tools.weight.shape.ShapeTextView stvLevel
        , android.widget.RelativeLayout stvLevelGroup
        , android.widget.ImageView taskAdImage
        , com.selsavel.tools.weight.title.TitleView titleView
    ) {
        // The superclass uses _localFieldCount to size its tracking of observable fields, and it
        // keeps the root view.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored exactly once here; because the fields are final, a subclass cannot
        // swap a view later.
        this.itemAdTest = itemAdTest;
        this.minePoint = minePoint;
        this.minePointMoney = minePointMoney;
        this.profileAddMood = profileAddMood;
        this.profileAuth = profileAuth;
        this.profileAvatar = profileAvatar;
        this.profileAvatarGroup = profileAvatarGroup;
        this.profileBoy = profileBoy;
        this.profileDiamondTv = profileDiamondTv;
        this.profileFansTv = profileFansTv;
        this.profileFollowTv = profileFollowTv;
        this.profileFriendTv = profileFriendTv;
        this.profileGetDiamond = profileGetDiamond;
        this.profileGirl = profileGirl;
        this.profileIdGroup = profileIdGroup;
        this.profileMoodContent = profileMoodContent;
        this.profileMoodImage = profileMoodImage;
        this.profileMoodImageGroup = profileMoodImageGroup;
        this.profileNickname = profileNickname;
        this.profilePoint = profilePoint;
        this.profileSexGroup = profileSexGroup;
        this.profileStatus = profileStatus;
        this.profileStatusBg = profileStatusBg;
        this.profileStatusGroup = profileStatusGroup;
        this.profileVip = profileVip;
        this.profileVisitorTv = profileVisitorTv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.stvLevel = stvLevel;
        this.stvLevelGroup = stvLevelGroup;
        this.taskAdImage = taskAdImage;
        this.titleView = titleView;
    }

    // getter method

    @Nullable
    public com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick getClick() {
        // Returns whatever the last setClick stored, or null before any call; it does not trigger
        // a rebind.
        return mClick;
    }
    /**
     * The implementation must store the handler in mClick, or getClick will keep returning the old
     * value.
     */
    public abstract void setClick(@Nullable com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick Click);

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; when root is non-null but
        // attachToRoot is false, root only supplies layout params.
        return androidx.databinding.ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the tree detached, and the root element's
        // layout params are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_profile, for example one made by a fragment's
        // own inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the layout id lets the binding mapper pick the concrete subclass; the cast
        // assumes the view really is that layout's root.
        return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
    }

}
