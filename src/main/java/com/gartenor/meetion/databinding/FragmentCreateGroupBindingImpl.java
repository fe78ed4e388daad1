/*
 * Wires two click targets to a CreateGroupFragment.ProxyClick: mboundView1, a ShapeRelativeLayout,
 * and createBtn each get a listener built with a distinct number, and _internalCallbackOnClick
 * switches on that number to call onUploadAvatarClick or onCreateGroupClick on whatever handler
 * mClick holds at click time. The constructor fills the six base-class view fields from the
 * bindings array and calls invalidateAll, so the first executeBindings attaches both listeners.
 * setClick only replaces mClick and marks flag 0x1, which executeBindings ignores, and the dirty
 * mask is guarded by synchronized(this).
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 through 7; slots 0 to 2 (root LinearLayout, ShapeRelativeLayout and
        // createBtn) are left out, and those three are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupAvatar, 3);
        sViewsWithIds.put(R.id.nameEditText, 4);
        sViewsWithIds.put(R.id.signEditText, 5);
        sViewsWithIds.put(R.id.signLength, 6);
        sViewsWithIds.put(R.id.groupJoinType, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeRelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public FragmentCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 gives slots 0 through 7; slot 7 holds groupJoinType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class order is createBtn, groupAvatar, groupJoinType, nameEditText, signEditText,
        // signLength, so groupJoinType, third in the list, takes slot 7.
        super(bindingComponent, root, 0
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.createBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavel.tools.weight.shape.ShapeRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 from setClick; nothing is lost since only 0x2 causes
                // work in executeBindings.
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
        // Only id 1 is accepted; any other returns false, and a value that is not a ProxyClick
        // throws ClassCastException.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.group.CreateGroupFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.group.CreateGroupFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 leads to a rebind request but no listener change; the callbacks pick up the
            // new handler when pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed to super is 0), so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.group.CreateGroupFragment.ProxyClick click = mClick;
        // Both listeners are attached together whenever a full invalidation is pending, including
        // the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.createBtn.setOnClickListener(mCallback78);
            this.mboundView1.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.friend.group.CreateGroupFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // A sourceId other than 1 or 2 matches no case and does nothing; in either case a null
        // mClick also does nothing.
        switch(sourceId) {
            case 2: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCreateGroupClick();
                }
                break;
            }
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onUploadAvatarClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
