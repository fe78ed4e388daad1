/*
 * Implements the sex-selection binding over a five-slot view array, keeping the root FrameLayout,
 * the dismiss view and the three option views. The constructor creates four OnClickListener
 * wrappers numbered 1 to 4 and calls invalidateAll, so the first executeBindings pass attaches
 * them. Each click lands in _internalCallbackOnClick, which reads the current mClick and turns the
 * number into a handler call, so changing the handler needs no rebind. mDirtyFlags is guarded by
 * this object's lock.
 */
package com.gartenor.meetion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.generated.callback.OnClickListener;

public class FragmentDynamicSelectSexBindingImpl extends FragmentDynamicSelectSexBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: there are no included layouts, and every kept view is reached
        // through slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 4 view; its listener is source 4, which calls onSetDismissClick.
     */
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback179;
    private final View.OnClickListener mCallback178;
    private final View.OnClickListener mCallback180;
    private final View.OnClickListener mCallback181;

    public FragmentDynamicSelectSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicSelectSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.watchSex1.setTag(null);
        this.watchSex2.setTag(null);
        this.watchSex3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new OnClickListener(this, 2);
        mCallback178 = new OnClickListener(this, 1);
        mCallback180 = new OnClickListener(this, 3);
        mCallback181 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2, the only bit executeBindings acts on.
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
        // Only id 1, the click variable, is accepted; other ids return false.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.piazza.DynamicSelectSexFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.piazza.DynamicSelectSexFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only 0x1, which the next pass ignores; listeners stay attached and read the
            // new handler on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during the pass mark work for the
            // next one.
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.piazza.DynamicSelectSexFragment.ProxyClick click = mClick;
        // Bit 0x2 comes from invalidateAll, so listeners are attached on the first pass and after
        // any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback181);
            // Sources: watchSex1 1, watchSex2 2, watchSex3 3, mboundView4 4.
            this.watchSex1.setOnClickListener(mCallback178);
            this.watchSex2.setOnClickListener(mCallback179);
            this.watchSex3.setOnClickListener(mCallback180);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case order does not matter; an unknown sourceId matches no case and is ignored.
        switch(sourceId) {
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.DynamicSelectSexFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.onSetDismissClick()
                    click.onSetDismissClick();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.DynamicSelectSexFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.onSelectSexClick(1)
                    click.onSelectSexClick(1);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.DynamicSelectSexFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.onSelectSexClick(2)
                    click.onSelectSexClick(2);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.DynamicSelectSexFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                // Source 3 passes 0, not 3: tapping watchSex3 calls onSelectSexClick(0), while
                // watchSex1 and watchSex2 pass 1 and 2.
                if (clickJavaLangObjectNull) {

                    // click.onSelectSexClick(0)
                    click.onSelectSexClick(0);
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
