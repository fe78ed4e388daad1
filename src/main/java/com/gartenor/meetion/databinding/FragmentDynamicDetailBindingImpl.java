/*
 * Implements the detail-page binding by mapping the inflated view tree into an 11-slot array and
 * keeping the views it needs. It routes five click sources to the current ProxyClick handler. The
 * constructor wraps this object in five OnClickListener instances numbered 1 to 5 and calls
 * invalidateAll, so the first executeBindings pass attaches them to their views. A click then
 * reaches _internalCallbackOnClick with its number, which reads mClick at that moment, so a
 * handler set later takes effect without reattaching listeners. mDirtyFlags is shared by the
 * setters and executeBindings and is only touched while holding this object's lock.
 */
package com.gartenor.meetion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.generated.callback.OnClickListener;

public class FragmentDynamicDetailBindingImpl extends FragmentDynamicDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get array slots by id: titleView goes to slot 8, nickname to 9 and
        // mineAvatar to 10. The remaining slots are not set through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.nickname, 9);
        sViewsWithIds.put(R.id.mineAvatar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Nullable because slot 7 may be empty, in which case no included binding is created.
     */
    @Nullable
    private final com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding mboundView41;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeLinearLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback50;

    public FragmentDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indices 0 to 10, matching the highest index read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes the field mapping: 1 avatar, 2 chat, 3 menuIv, 10 mineAvatar, 9
        // nickname, 6 thumbsTv, 8 titleView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.selsavel.tools.weight.title.TitleView) bindings[8]
            );
        this.avatar.setTag(null);
        this.chat.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        Object containedBinding_7 = bindings[7];
        this.mboundView41 = (containedBinding_7 != null) ? com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding.bind((android.view.View) containedBinding_7) : null;
        this.mboundView5 = (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.menuIv.setTag(null);
        this.thumbsTv.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 4);
        mCallback47 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 3);
        mCallback46 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 5);
        // Schedules the first binding pass, which attaches the five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is dropped; executeBindings only
                // acts on 0x2, so nothing is lost.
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
        // 1 is the variable id this binding treats as click, the same id passed to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only bit 0x1, so the rebind this triggers attaches no listeners. None are
            // needed, because each click reads mClick afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment.ProxyClick click = mClick;
        // Bit 0x2 comes from invalidateAll, so listeners are attached on the first pass and after
        // any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source numbers per view: avatar 1 (onToHomeClick), chat 2 (onChatClick), menuIv 3
            // (onMoreClick), mboundView5 4 (onCommentClick), thumbsTv 5 (onThumbsClick).
            this.avatar.setOnClickListener(mCallback46);
            this.chat.setOnClickListener(mCallback47);
            this.mboundView5.setOnClickListener(mCallback49);
            this.menuIv.setOnClickListener(mCallback48);
            this.thumbsTv.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at click time and does nothing while it is null; an unknown
        // sourceId matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.onToHomeClick()
                    click.onToHomeClick();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.onChatClick()
                    click.onChatClick();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.onMoreClick()
                    click.onMoreClick();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.onCommentClick()
                    click.onCommentClick();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.onThumbsClick()
                    click.onThumbsClick();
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
