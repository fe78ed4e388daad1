/*
 * Connects the red packet type layout's four choice views and its cancel button to a
 * BottomRedPacketTypeFragment.ProxyClick handler. The constructor captures seven mapped slots,
 * creates five OnClickListener instances with source ids 1 to 5, and schedules a first pass
 * through invalidateAll. executeBindings then attaches the listeners, keyed on the constant dirty
 * bit. Each tap is routed by its source id in _internalCallbackOnClick, which reads mClick at
 * click time, so replacing or clearing the handler needs no rebinding. mDirtyFlags, guarded by
 * synchronizing on this, is the state shared between the setters and the binding pass.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

public class FragmentBottomRedPacketTypeBindingImpl extends FragmentBottomRedPacketTypeBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottomGroup has an ID but no binding tag, so this table tells mapBindings to store it in
        // slot 6, after the tagged slots 0 to 5.
        sViewsWithIds.put(R.id.bottomGroup, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public FragmentBottomRedPacketTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: tagged views fill 0 to 5, and the ID-only bottomGroup fills 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBottomRedPacketTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 1 become the base class's public bottomGroup and packetTypeBtn fields, with
        // zero observable fields tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        // packetTypeBtn was already assigned in the base constructor, so only its tag is cleared
        // here.
        this.packetTypeBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
        mCallback136 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 5);
        mCallback133 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback134 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback132 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the constant bit is enough to make executeBindings attach all five
                // listeners.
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
        // Variable id 1 is the click handler; any other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.packet.BottomRedPacketTypeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.packet.BottomRedPacketTypeFragment.ProxyClick Click) {
        // The field is written before the lock is taken. The listeners read it on each tap, so the
        // change applies to the very next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id 1 as setVariable, so observers of the click property hear about
        // the change.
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
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits raised afterwards request a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.packet.BottomRedPacketTypeFragment.ProxyClick Click = mClick;

        // This bit is set on the first pass and after invalidateAll; a pass with only the click
        // bit attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.mboundView2.setOnClickListener(mCallback133);
                    this.mboundView3.setOnClickListener(mCallback134);
                    this.mboundView4.setOnClickListener(mCallback135);
                    this.mboundView5.setOnClickListener(mCallback136);
                    // packetTypeBtn gets source id 1, and mboundView2 to mboundView5 get ids 2 to
                    // 5 in slot order.
                    this.packetTypeBtn.setOnClickListener(mCallback132);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Routing example: tapping mboundView4 fires mCallback135, built with id 4, which calls
        // onSelectClick(3). packetTypeBtn (id 1) passes 4, mboundView2 passes 1, mboundView3
        // passes 2, and mboundView5 calls onCancelClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.friend.packet.BottomRedPacketTypeFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                // While no handler is set, every one of the five taps is a no-op.
                if (clickJavaLangObjectNull) {



                    // The argument is a fixed constant tied to the source id, not derived from the
                    // tapped view or its state.
                    Click.onSelectClick(4);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.friend.packet.BottomRedPacketTypeFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {



                    Click.onSelectClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.friend.packet.BottomRedPacketTypeFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {



                    Click.onSelectClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.friend.packet.BottomRedPacketTypeFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {



                    Click.onSelectClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.friend.packet.BottomRedPacketTypeFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    Click.onCancelClick();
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
