/*
 * Binds one inflated layout to a click handler object. The constructor finds 22 views by index,
 * keeps the eight clickable ones, and builds eight click listeners numbered 1 to 8 that all call
 * back into this object. A long of dirty bits records pending work: invalidateAll and setClick set
 * bits and ask for a rebind, and executeBindings later consumes them and attaches the listeners
 * when the full-refresh bit is set. On a tap, _internalCallbackOnClick reads the current handler
 * and turns the listener number into a time-selection call or a color-selection call with an index
 * from 1 to 7.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartenor.meetion.R;

/**
 * Serves as the single target for every click listener it creates, so one switch on the listener
 * number decides what each tap does.
 */
public class FragmentIssueMeetionBindingImpl extends FragmentIssueMeetionBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Views with ids fill slots 9 to 21,
        // and slots 0 to 8 hold the other views read from the array in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleViewGroup, 9);
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(R.id.meetion_send, 11);
        sViewsWithIds.put(R.id.meetion_group, 12);
        sViewsWithIds.put(R.id.item_avatar, 13);
        sViewsWithIds.put(R.id.item_nickname, 14);
        sViewsWithIds.put(R.id.item_girl, 15);
        sViewsWithIds.put(R.id.item_boy, 16);
        sViewsWithIds.put(R.id.item_auth, 17);
        sViewsWithIds.put(R.id.meetion_title, 18);
        sViewsWithIds.put(R.id.meetion_content, 19);
        sViewsWithIds.put(R.id.meetion_location, 20);
        sViewsWithIds.put(R.id.bottomColorGroup, 21);
    }
    // views
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView2;
    /**
     * mboundView2 through mboundView8 are the seven color choices, and mboundViewN passes N−1 to
     * onSelectColorClick, so mboundView2 gives 1 and mboundView8 gives 7.
     */
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView3;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView4;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView5;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView6;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView7;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView8;
    /**
     * Each listener gets a fixed number in the constructor: mCallback12 carries 1, and mCallback13
     * to mCallback19 carry 2 to 8, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * marks a new click handler and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentIssueMeetionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 22 makes slots 0 to 21 valid; the highest, bottomColorGroup, sits at
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentIssueMeetionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable object is watched and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[16]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (com.selsavel.tools.weight.shape.ShapeRelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[18]
            , (com.selsavel.tools.weight.title.TitleView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.bottomGroup.setTag(null);
        this.mboundView2 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.meetionTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 6);
        // Listener numbers are assigned out of field order, and the number, not the field name,
        // decides the action: mCallback15 carries 4 and so calls onSelectColorClick(3).
        mCallback15 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 7);
        // Runs last so the rebind it requests finds every view and listener field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, including a lone 0x1 that executeBindings will not act
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known. The cast throws ClassCastException if the value is not a
        // ProxyClick, and any other id returns false without storing anything.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.meetion.IssueMeetionFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.meetion.IssueMeetionFragment.ProxyClick Click) {
        // Listeners read this field at tap time, so a new handler applies from the next click
        // whether or not a rebind has run yet.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observed object can change and require a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a bit set by another thread during this
        // pass survives for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.meetion.IssueMeetionFragment.ProxyClick Click = mClick;
        // Listeners are attached only on a full refresh. A setClick alone (0x1) needs no work
        // here, because the listeners look up mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
            this.mboundView7.setOnClickListener(mCallback18);
            this.mboundView8.setOnClickListener(mCallback19);
            this.meetionTime.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.gartenor.meetion.ui.view.friend.meetion.IssueMeetionFragment.ProxyClick Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // A null handler makes every tap a no-op, as before setClick or after setClick(null).
        // Example: meetionTime carries 1 and calls onSelectTimeClick; mboundView5 holds
        // mCallback16, number 5, and calls onSelectColorClick(4).
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.onSelectTimeClick();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.onSelectColorClick(1);
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.onSelectColorClick(2);
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.onSelectColorClick(3);
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.onSelectColorClick(4);
                }
                break;
            }
            case 6: {
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.onSelectColorClick(5);
                }
                break;
            }
            case 7: {
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.onSelectColorClick(6);
                }
                break;
            }
            case 8: {
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.onSelectColorClick(7);
                }
                break;
            }
        }
    }
}
