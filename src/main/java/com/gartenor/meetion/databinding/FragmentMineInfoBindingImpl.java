/*
 * Wires a layout's eight tappable shape layouts to one handler, so a tap on any of them calls the
 * handler's onEditUserInfo. A RecyclerView and eight TextViews are handed to the superclass. The
 * constructor resolves every view into an 18-slot array, creates one click listener per tappable
 * layout (source ids 1 to 8), and marks the binding fully dirty. setClick or setVariable stores
 * the handler, raises a dirty bit and requests a rebind. executeBindings later takes the bits
 * under the object lock and attaches listeners only after a full invalidation.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

/**
 * All eight click listeners report back to this object through _internalCallbackOnClick, each with
 * its own numeric source id.
 */
public class FragmentMineInfoBindingImpl extends FragmentMineInfoBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without a binding tag to fixed slots 9 to 17 of the bindings array;
     * slots 0 to 8 hold the tagged root and the eight tappable layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.userBirthTv, 10);
        sViewsWithIds.put(R.id.userXingZuoTv, 11);
        sViewsWithIds.put(R.id.userHeightTv, 12);
        sViewsWithIds.put(R.id.userWightTv, 13);
        sViewsWithIds.put(R.id.userLoveTv, 14);
        sViewsWithIds.put(R.id.userOccupationTv, 15);
        sViewsWithIds.put(R.id.userSalaryTv, 16);
        sViewsWithIds.put(R.id.userAddressTv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeLinearLayout mboundView1;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeLinearLayout mboundView2;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeLinearLayout mboundView3;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeLinearLayout mboundView4;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeLinearLayout mboundView5;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeLinearLayout mboundView6;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeLinearLayout mboundView7;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeLinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener is final and built once in the constructor, so a rebind only reattaches
     * existing objects and never creates new ones.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Resolves all 18 slots before delegating, because the superclass constructor needs the
     * untagged views in slots 9 to 17.
     */
    public FragmentMineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in its own parameter order, not slot order: slot 17 is
        // passed second and slot 13 eighth.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried for mapBindings; each of the eight layouts below gets
        // the same treatment.
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 8);
        // Source ids 1 to 8 match mboundView1 to mboundView8 in executeBindings, though every id
        // leads to the same handler call.
        mCallback6 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        // Runs last, after all listeners exist, so the first executeBindings pass has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit; executeBindings never
                // tests 0x1, and mClick is read at tap time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Right after setClick the flags are 0x1, so this returns true until executeBindings clears
     * them.
     */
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
        // Only variable id 1 is accepted, the same id setClick notifies; any other id returns
        // false and changes nothing, and a non-null object of the wrong type for id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.profile.user.MineInfoFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.user.MineInfoFragment.ProxyClick Click) {
        // A null handler is accepted; taps then do nothing because the click callback checks for
        // null.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, then schedules a rebind; that pass sees only 0x1 and attaches
        // nothing, since the listeners already read mClick when tapped.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is ever registered and there is no change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setClick that runs during this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.profile.user.MineInfoFragment.ProxyClick click = mClick;
        // The first pass sees 0x2 and wires all eight listeners; a later pass caused only by
        // setClick sees 0x1, 0x1 & 0x2 is 0, and the views keep their listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight source ids fall through to one branch, so every tappable layout triggers the
        // same edit action.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.user.MineInfoFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // Testing the local copy keeps the null check and the call on the same object,
                // even if setClick runs in between.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onEditUserInfo();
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
