/*
 * Concrete binding for activity_select_plaza_location that connects three clickable views to the
 * ProxyClick handler. The constructor uses mapBindings to gather nine views into an array. Views
 * listed in sViewsWithIds are found by id and the rest by their binding tags; the constructor then
 * marks everything dirty. On the first executeBindings pass the listeners are attached. Each click
 * then reaches _internalCallbackOnClick with a source id and goes to whatever handler mClick holds
 * at that moment. mDirtyFlags is read and written under a lock on this.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;
import com.gartenor.meetion.generated.callback.OnClickListener;

public class ActivitySelectPlazaLocationBindingImpl extends ActivitySelectPlazaLocationBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are missing here because
        // those views are found through binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapGetLocation, 4);
        sViewsWithIds.put(R.id.mapTitleView, 5);
        sViewsWithIds.put(R.id.map_address_group, 6);
        sViewsWithIds.put(R.id.mapSearchEt, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeRelativeLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivitySelectPlazaLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slots 0 through 8 are read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPlazaLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must line up with the parent constructor's parameter order; for example,
        // slot 2 is mapCancel and slot 3 is mapSend.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3]
            , (com.selsavel.tools.weight.title.TitleView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the binding tags once the tagged views have been mapped into fields.
        this.mapCancel.setTag(null);
        this.mapSend.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavel.tools.weight.shape.ShapeRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first executeBindings pass, which is what attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set. Before the constructor's invalidateAll runs, the
            // flags are all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is click. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setClick((com.gartenor.meetion.ui.view.common.SelectDynamicLocationActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.common.SelectDynamicLocationActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records a new handler, but executeBindings acts only on 0x2. The listeners
            // read mClick when a click happens, so a new handler needs no view change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setClick that lands after this
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.common.SelectDynamicLocationActivity.ProxyClick click = mClick;
        // invalidateAll then setClick leaves flags at 0x3, which attaches the listeners. A later
        // setClick alone leaves 0x1, which changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mapCancel.setOnClickListener(mCallback2);
                this.mapSend.setOnClickListener(mCallback3);
                this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read fresh for each click, so a handler swapped after binding is used at once.
        // While it is null, the click is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.common.SelectDynamicLocationActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 3, the mapSend view.
                    click.onSendClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.common.SelectDynamicLocationActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 1, the ShapeRelativeLayout in slot 1.
                    click.onGetLocationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.common.SelectDynamicLocationActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 2, the mapCancel view.
                    click.onCancelClick();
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
