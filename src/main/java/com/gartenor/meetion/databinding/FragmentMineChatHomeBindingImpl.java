/*
 * Turns a tap on the layout's ShapeTextView into a call on the current click handler. The
 * constructor maps six views from the root, marks the whole binding dirty and requests a rebind.
 * The next executeBindings pass attaches the one click listener. setClick sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the object's lock,
 * but only bit 0x2 leads to the listener being attached. Taps come back through
 * _internalCallbackOnClick, which reads mClick at the moment of the tap, so a later change of
 * handler needs no rebind.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

/**
 * Routes the chat button to ProxyClick.onFriendChatClick.
 */
public class FragmentMineChatHomeBindingImpl extends FragmentMineChatHomeBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Each number is the view's slot in the
        // array that mapBindings fills, and the private constructor's casts depend on these slots:
        // slot 2 is the ImageView and slots 3 to 5 are the three TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.friendHome_avatar, 2);
        sViewsWithIds.put(R.id.friendHome_remarkNickname, 3);
        sViewsWithIds.put(R.id.friendHome_id, 4);
        sViewsWithIds.put(R.id.friendHome_sign, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;

    public FragmentMineChatHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array. Slot 0 is the root LinearLayout, slot 1 is the
        // ShapeTextView, and slots 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineChatHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view has been mapped into its field, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 bit is dropped. That has no
                // effect, because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click variable. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the value was not taken.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.chat.MineChatHomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.gartenor.meetion.ui.view.chat.MineChatHomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new handler does not reattach the
            // listener. The existing listener already reads mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any flags set by another thread
            // during this pass survive for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback205);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.chat.MineChatHomeFragment.ProxyClick click = mClick;

                // A tap before setClick, or after setClick(null), does nothing.
                if ((click) != (null)) {
                    click.onFriendChatClick();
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
