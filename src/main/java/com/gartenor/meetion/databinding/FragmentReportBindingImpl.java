/*
 * Concrete binding for the report layout that routes clicks on two views to the handler set
 * through setClick. At construction mapBindings collects ten views into an array by index. The
 * constructor then casts them into the parent's fields, creates one OnClickListener per clickable
 * view with a distinct source id, and requests a full bind. executeBindings attaches those
 * listeners only when the invalidate-all bit is set, and each click comes back through
 * _internalCallbackOnClick, which calls the handler current at that moment. mDirtyFlags, read and
 * written while synchronized on this, is the state shared by the setters, rebind requests and
 * executeBindings.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentReportBindingImpl extends FragmentReportBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 to 9 are the views found by id. Indices 0, 1 and 2 hold the root, reportCheck
        // and reportBtn, which the constructor reads without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerViewType, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.reportEt, 7);
        sViewsWithIds.put(R.id.recyclerViewImage, 8);
        sViewsWithIds.put(R.id.reportAgreement, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten entries because the highest index used, in the id table or in the constructor casts,
        // is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.selsavel.tools.weight.title.TitleView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views with bound listeners have their tag cleared, and the root is tagged with this
        // binding so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        this.reportBtn.setTag(null);
        this.reportCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        // Source id 1 marks reportCheck and 2 marks reportBtn. _internalCallbackOnClick switches
        // on these same numbers, so the two must stay in step.
        mCallback192 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending click bit loses nothing, since executeBindings acts only
                // on the invalidate-all bit.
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
        // Only variable id 1, the click handler, is handled. A value of another type fails the
        // cast. Any other id changes nothing and returns false.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.common.ReportFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.gartenor.meetion.ui.view.common.ReportFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: with flags at 0 this makes them 0x1. The next executeBindings clears them
            // without re-attaching listeners, yet clicks still reach the new handler because the
            // callbacks read mClick when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a setter that runs during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.common.ReportFragment.ProxyClick click = mClick;
        // Listeners are attached only on a full invalidation, which the constructor triggers. A
        // change of handler alone does not need this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.reportBtn.setOnClickListener(mCallback193);
            this.reportCheck.setOnClickListener(mCallback192);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 2: {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.common.ReportFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // reportBtn, source id 2, leads to the submit action.
            click.onSubmitClick();
        }
        break;
        }
        case 1: {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.common.ReportFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // reportCheck, source id 1, leads to the check action. With no handler set, either
            // click does nothing.
            click.onCheckClick();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
