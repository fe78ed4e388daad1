/*
 * Binds the invite home header layout to a ProxyClick handler. The public constructor maps the
 * inflated view tree into a 17-slot array. The private constructor passes those views to the base
 * class and creates three click relays, and invalidateAll then schedules the first rebind. The
 * shared state is mDirtyFlags, a bitmask guarded by synchronizing on this: bit 0x1 marks a changed
 * click variable and bit 0x2 marks a full rebind. executeBindings attaches the relays only when
 * 0x2 is set, and each relay calls back into _internalCallbackOnClick, which reads mClick at click
 * time.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class InviteHomeHeadBindingImpl extends InviteHomeHeadBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 16 of the bindings array; slots 0 to 3 are absent here and
        // hold the root, mboundView1, mboundView2 and the view passed third to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invite_group1, 4);
        sViewsWithIds.put(R.id.invite_reward1, 5);
        sViewsWithIds.put(R.id.invite_reward2, 6);
        sViewsWithIds.put(R.id.invite_reward3, 7);
        sViewsWithIds.put(R.id.invite_reward1_text, 8);
        sViewsWithIds.put(R.id.invite_reward2_text, 9);
        sViewsWithIds.put(R.id.invite_reward3_text, 10);
        sViewsWithIds.put(R.id.invite_join_text, 11);
        sViewsWithIds.put(R.id.invite_group2, 12);
        sViewsWithIds.put(R.id.invite_code, 13);
        sViewsWithIds.put(R.id.invite_code_copy, 14);
        sViewsWithIds.put(R.id.inviteCodeTextGroup, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public InviteHomeHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count, one more than the highest index, 16, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InviteHomeHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[15]
            , (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[4]
            , (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[12]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            );
        // Clears the tags that mapping used to locate these views.
        this.inviteCodeText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback98 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback96 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2 alone; executeBindings never
                // tests 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and any other id returns false. A value that is not a
        // ProxyClick throws ClassCastException at the cast; null passes.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.profile.invite.InviteHomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler is allowed: the relays stay attached and simply skip the call because they
     * check mClick for null.
     */
    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.invite.InviteHomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.profile.invite.InviteHomeFragment.ProxyClick click = mClick;

        // Example: after invalidateAll, 0x2 & 0x2 != 0, so all three listeners are set; setClick
        // alone gives 0x1 & 0x2 == 0 and leaves them unchanged, since the relays read mClick only
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.inviteCodeText.setOnClickListener(mCallback98);
            this.mboundView1.setOnClickListener(mCallback96);
            this.mboundView2.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.gartenor.meetion.ui.view.profile.invite.InviteHomeFragment.ProxyClick click = mClick;



        // sourceId is the number given to each relay in the constructor; an id outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            // Source 1 is the relay attached to mboundView1.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {




                    click.onShareClick(1);
                }
                break;
            }
            // Source 2 is the relay attached to mboundView2.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {




                    click.onShareClick(2);
                }
                break;
            }
            // Source 3 is the relay attached to inviteCodeText.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {




                    click.onEditCodeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
