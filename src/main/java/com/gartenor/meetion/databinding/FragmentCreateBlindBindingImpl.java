/*
 * Connects the layout's click target to a CreateBlindFragment.ProxyClick handler. The constructor
 * gets its views from mapBindings and sViewsWithIds, builds one click listener and marks the
 * binding dirty, so the first executeBindings attaches that listener. A press reaches
 * _internalCallbackOnClick, which reads mClick at that moment and calls onCreateBoxClick on it.
 * mDirtyFlags is the state shared by setClick, invalidateAll and executeBindings, always touched
 * under synchronized(this), and setClick can swap the handler without the listener being attached
 * again.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentCreateBlindBindingImpl extends FragmentCreateBlindBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; slots 0 and 1 (the root
        // LinearLayout and the ShapeTextView) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.box_image_title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.box_content_title, 4);
        sViewsWithIds.put(R.id.editText_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public FragmentCreateBlindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 through 5, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBlindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.createBoxBtn.setTag(null);
        // The root LinearLayout comes from slot 0, one of the two slots sViewsWithIds leaves out.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        // The all-ones field initializer has already run at this point, so this replaces it with
        // 0x2, the only bit executeBindings acts on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 from setClick is dropped;
                // nothing is lost because executeBindings ignores 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setClick or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false and changes nothing, and
        // a value of the wrong type for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.blind.CreateBlindFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.blind.CreateBlindFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, yet executeBindings does no work for 0x1; the new
            // handler takes effect because the callback reads mClick on each press.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor passes 0 observable local fields to the superclass,
        // so there is nothing to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.blind.CreateBlindFragment.ProxyClick click = mClick;
        // Only a full invalidation sets 0x2, so the listener is attached once per invalidateAll
        // rather than on every setClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.createBoxBtn.setOnClickListener(mCallback79);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.friend.blind.CreateBlindFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With no handler set a press is ignored; sourceId is not checked because this binding
        // builds only one listener, numbered 1.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onCreateBoxClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
