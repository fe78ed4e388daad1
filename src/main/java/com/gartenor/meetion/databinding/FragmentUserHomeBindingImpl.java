/*
 * Binds the user home screen layout to a click handler and sends four view clicks to that
 * handler's methods. The constructor fills a view array through mapBindings and sViewsWithIds and
 * passes typed views to the superclass. It then builds four numbered OnClickListener wrappers and
 * calls invalidateAll, so the first executeBindings attaches them. Each click returns through
 * _internalCallbackOnClick, which switches on the wrapper's number and calls the matching
 * ProxyClick method on whatever handler is set at that moment. mDirtyFlags is the state shared by
 * setClick, invalidateAll and executeBindings, and every access to it synchronizes on this.
 */
package com.gartenor.meetion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.generated.callback.OnClickListener;

public class FragmentUserHomeBindingImpl extends FragmentUserHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 5);
        sViewsWithIds.put(R.id.mNestedScrollView, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.viewPagerIndicator, 8);
        sViewsWithIds.put(R.id.user_name_tv, 9);
        sViewsWithIds.put(R.id.stvLevelGroup, 10);
        sViewsWithIds.put(R.id.stvLevel, 11);
        sViewsWithIds.put(R.id.profileSexGroup, 12);
        sViewsWithIds.put(R.id.profileGirl, 13);
        sViewsWithIds.put(R.id.profileBoy, 14);
        sViewsWithIds.put(R.id.userAuthTv, 15);
        sViewsWithIds.put(R.id.userUidTv, 16);
        sViewsWithIds.put(R.id.user_status, 17);
        sViewsWithIds.put(R.id.userSignTv, 18);
        sViewsWithIds.put(R.id.mood_group, 19);
        sViewsWithIds.put(R.id.mood_image, 20);
        sViewsWithIds.put(R.id.mood_text, 21);
        sViewsWithIds.put(R.id.tabLayout, 22);
        sViewsWithIds.put(R.id.viewPagerTab, 23);
        sViewsWithIds.put(R.id.titleViewBg, 24);
        sViewsWithIds.put(R.id.titleView, 25);
        sViewsWithIds.put(R.id.userHomeChatGroup, 26);
        sViewsWithIds.put(R.id.btnChatBg, 27);
        sViewsWithIds.put(R.id.btnChat, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentUserHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, enough for indexes 0 through 28 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentUserHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or a ClassCastException is thrown
        // here. The 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[14]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.selsavel.tools.weight.title.TitleView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.selsavel.tools.weight.viewpager.ViewPagerIndicator) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Clears the tags on the views that were mapped without ids (indexes 0 to 4), now that the
        // array holds them.
        this.btnChatGroup.setTag(null);
        this.btnFollow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleViewMenu.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        // Runs after all four wrappers are assigned, so the bind it queues attaches real
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits. 0x2 is the only bit
                // executeBindings tests.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 ("click") is known to this layout. Any other id returns false so the caller
        // can tell the variable was not taken. A value of the wrong type throws ClassCastException
        // in the cast.
        boolean variableSet = true;
        // variable id 1 is "click"
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.profile.user.UserHomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.user.UserHomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new handler does not re-attach listeners.
            // The listeners read mClick at click time, so the new handler still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps any bits set during this pass for the
        // next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.profile.user.UserHomeFragment.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnChatGroup.setOnClickListener(mCallback9);
            this.btnFollow.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback6);
            this.titleViewMenu.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_00;
        // localize the handler so it cannot change between the check and the call
        com.gartenor.meetion.ui.view.profile.user.UserHomeFragment.ProxyClick click = mClick;
        // Every case checks for a null handler, so clicks that arrive before setClick do nothing.
        switch(sourceId) {
            case 1: {
                callbackArg_00 = click != null;
                if (callbackArg_00) {
                    click.onCopyClick();
                }
                break;
            }
            case 2: {
                callbackArg_00 = click != null;
                if (callbackArg_00) {
                    click.onEditMineInfoClick();
                }
                break;
            }
            case 3: {
                callbackArg_00 = click != null;
                if (callbackArg_00) {
                    click.onFollowClick();
                }
                break;
            }
            case 4: {
                callbackArg_00 = click != null;
                if (callbackArg_00) {
                    click.onChatClick();
                }
                break;
            }
        }
    }
}
