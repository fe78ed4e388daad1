/*
 * Implements the channel user home binding. It maps the inflated tree into a slot array, passes
 * the slots to the parent's typed fields, and wires three click targets to the current click
 * proxy. Its dirty-flag bits decide what executeBindings does: invalidateAll raises bit 0x4, and
 * only that bit attaches the listeners, while setClick raises 0x1, which executeBindings does not
 * act on. Each listener forwards a source number to _internalCallbackOnClick, which reads mClick
 * when the click happens. A proxy set after binding is therefore used without re-attaching
 * anything, and a null proxy makes the click do nothing.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;
import com.gartenor.meetion.generated.callback.OnClickListener;

/**
 * Implements Listener so that its three OnClickListener objects can all call back into one method,
 * each with its own source number.
 */
public class FragmentChannelUserHomeBindingImpl extends FragmentChannelUserHomeBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed; the
        // constructor reads them from the array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.friendHome_titleView, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.friendHome_avatar, 6);
        sViewsWithIds.put(R.id.friendHome_remarkNickname, 7);
        sViewsWithIds.put(R.id.friendHome_id, 8);
        sViewsWithIds.put(R.id.friendHome_sex_age_address, 9);
        sViewsWithIds.put(R.id.friendHome_nickname, 10);
        sViewsWithIds.put(R.id.friendHome_sign, 11);
        sViewsWithIds.put(R.id.channel_user_setting, 12);
        sViewsWithIds.put(R.id.itemLayout_add_manager, 13);
        sViewsWithIds.put(R.id.itemLayout_add_block_group, 14);
        sViewsWithIds.put(R.id.itemLayout_add_block, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback159;
    /**
     * mCallback159, mCallback160 and mCallback161 carry source numbers 1, 2 and 3 and are attached
     * to the silent, remove and add-friend views.
     */
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback161;

    public FragmentChannelUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the highest index used, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChannelUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, which is why onFieldChange has nothing to handle.
        // The slot numbers must match sViewsWithIds; for example, slot 12 is channel_user_setting
        // and slot 3 is friendHomeAddFriend.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.selsavel.tools.weight.title.TitleView) bindings[4]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[13]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[2]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clears the tags that marked these views for mapping, now that fields hold them; the root
        // is then tagged with this binding by setRootTag.
        this.friendHomeAddFriend.setTag(null);
        this.itemLayoutRemove.setTag(null);
        this.itemLayoutSilent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new OnClickListener(this, 1);
        mCallback160 = new OnClickListener(this, 2);
        mCallback161 = new OnClickListener(this, 3);
        // Overwrites the initial all-ones flags with 0x4 and schedules the first bind, which
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4: the click bit is not needed here because the listeners read mClick
                // when clicked.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied. setViewModel never sets a bit,
            // so it alone leaves this false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 selects click and 2 selects viewModel; any other id returns false, telling the caller
        // this layout has no such variable.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.group.ChannelUserHomeFragment.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.gartenor.meetion.ui.model.friend.FriendHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.group.ChannelUserHomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings taking and clearing it at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the click variable changed.
        notifyPropertyChanged(1);
        // A rebind runs, but with only bit 0x1 set, executeBindings changes no view.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartenor.meetion.ui.model.friend.FriendHomeViewModel ViewModel) {
        // Only stored: no flag, no notify and no rebind, so setting a view model updates no view
        // in this binding.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during binding sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.group.ChannelUserHomeFragment.ProxyClick click = mClick;

        // Listeners are attached only after a full invalidation; for example, flags of 0x1 from
        // setClick alone skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // Add-friend gets source 3, remove gets 2 and silent gets 1.
            this.friendHomeAddFriend.setOnClickListener(mCallback161);
            this.itemLayoutRemove.setOnClickListener(mCallback160);
            this.itemLayoutSilent.setOnClickListener(mCallback159);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired; an id outside 1 to 3 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // mClick is read at click time, so the latest proxy from setClick is used; when it
                // is null, the silent click is ignored.
                com.gartenor.meetion.ui.view.friend.group.ChannelUserHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onAddSilentClick();
                }
                break;
            }
            case 2: {
                // Source 2, the remove item, calls onRemoveClick only while a proxy is set.
                com.gartenor.meetion.ui.view.friend.group.ChannelUserHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onRemoveClick();
                }
                break;
            }
            case 3: {
                // Source 3, the add-friend view, calls onChatClick when a proxy is set.
                com.gartenor.meetion.ui.view.friend.group.ChannelUserHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onChatClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
