/*
 * Connects the silent-time selection layout to a SelectSilentTimeFragment.ProxyClick handler. The
 * constructor maps the layout's views into an eight-slot array and wraps three views in
 * OnClickListener objects with source ids 1 to 3. It then schedules a first bind. executeBindings
 * attaches those listeners only when the 0x2 bit set by invalidateAll is pending. After that, each
 * click arrives in _internalCallbackOnClick, which reads the current mClick and calls the matching
 * method. mDirtyFlags is the shared state: setClick and invalidateAll set bits in it, and
 * executeBindings reads and clears it, always inside a block synchronized on this object.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentSelectSilentTimeBindingImpl extends FragmentSelectSilentTimeBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in slots 4 to 7 of the
        // bindings array; slots 0 to 3 hold the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_group, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.checkTimeTitleStatus, 6);
        sViewsWithIds.put(R.id.dateTimePicker, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback60;

    public FragmentSelectSilentTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object array of length 8,
        // indexed by the slots set up in the static block and by the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSilentTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slot 3 is the one bound view among these arguments; slots 4
        // to 7 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.loper7.date_time_picker.DateTimePicker) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view, so the layout tag doesn't stay
        // on the live view.
        this.checkTimeTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        // Sets the 0x2 bit, so the first executeBindings pass installs the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them, so a pending 0x1 bit is dropped.
                // executeBindings tests only 0x2, so nothing it acts on is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the 0x1 bit that executeBindings
            // doesn't act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the same id that setClick passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.group.SelectSilentTimeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each listener reads mClick only when a click fires, so a new handler, or null, takes effect
     * on the next click without reattaching listeners.
     */
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.group.SelectSilentTimeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed while holding the lock. A bit set by another call during
        // this pass then survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.group.SelectSilentTimeFragment.ProxyClick click = mClick;
        // Only the 0x2 bit from invalidateAll installs listeners. For example, a lone setClick
        // leaves dirtyFlags at 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkTimeTitle.setOnClickListener(mCallback61);
            this.mboundView1.setOnClickListener(mCallback59);
            this.mboundView2.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.gartenor.meetion.ui.view.friend.group.SelectSilentTimeFragment.ProxyClick click = mClick;

        // sourceId is the id given to each OnClickListener in the constructor. Ids outside 1 to 3
        // fall through without any call.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // A click that arrives while no handler has been set is ignored instead of
                // throwing.
                if (clickJavaLangObjectNull) {
                    click.onCancelClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onSubmitClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onSelectTimeClick();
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
