/*
 * Concrete fragment_feedback binding. It maps the inflated views into fields, wires three click
 * listeners and forwards each click to the current handler. State lives in a dirty-flag mask
 * guarded by synchronized(this). Bit 0x1 marks a changed click variable, and bit 0x2 marks a full
 * rebind, which invalidateAll sets and which attaches the listeners. executeBindings takes and
 * clears the mask under the lock, then applies only the parts that are marked. Because the
 * listeners read mClick at click time, replacing the handler needs no listener changes.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

/**
 * Routes the two type buttons to ProxyClick.onSelectClick(1) and (2) and the submit button to onSubmitClick.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no included bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are the tagged views (root, two type buttons, submit button), so the
        // id-only views take slots 4, 5 and 6 of the 7-slot array.
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.editTextSize, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The submit button; it has no public field, so it is kept privately to receive its listener.
     */
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    /**
     * Each listener carries a source id (1, 2 or 3) that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 7-element array; the size matches the highest slot,
        // 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the mapping: 1 and 2 are the type buttons, 4 to 6 come from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[1]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clearing the binding tags means these views are not mistaken for unbound tagged views
        // later.
        this.feedbackType1.setTag(null);
        this.feedbackType2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so bind and getBinding can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback202 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        // All three listeners point back to this object; only the source id tells the clicks
        // apart.
        mCallback203 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback204 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings, which attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 only, so the next pass reattaches listeners; a
                // pending 0x1 is dropped, which does no harm because nothing reads it when
                // binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false and is
        // ignored.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.profile.FeedbackFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.FeedbackFragment.ProxyClick Click) {
        // Stored before the flag is set, so a click after this line already reaches the new
        // handler.
        this.mClick = Click;
        synchronized(this) {
            // Sets only the click bit; executeBindings does nothing for it, since the callbacks
            // read mClick directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a flag set during this
            // pass schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.feedbackType1.setOnClickListener(mCallback202);
            // Listener assignment happens only on a full rebind (0x2), so it runs after
            // invalidateAll and not on every setClick.
            this.feedbackType2.setOnClickListener(mCallback203);
            this.mboundView3.setOnClickListener(mCallback204);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping feedbackType2 fires mCallback203 with source id 2, which calls
        // onSelectClick(2).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.profile.FeedbackFragment.ProxyClick click = mClick;

                // mClick is copied to a local first, so a concurrent setClick(null) cannot turn it
                // null between the check and the call.
                if ((click) != (null)) {
                    // Type 1 for the first button; case 2 passes 2 for the second.
                    click.onSelectClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.profile.FeedbackFragment.ProxyClick click = mClick;

                if ((click) != (null)) {
                    click.onSelectClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.gartenor.meetion.ui.view.profile.FeedbackFragment.ProxyClick click = mClick;

                if ((click) != (null)) {
                    // Submit (source id 3, the mboundView3 listener) calls onSubmitClick, which
                    // takes no arguments.
                    click.onSubmitClick();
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
