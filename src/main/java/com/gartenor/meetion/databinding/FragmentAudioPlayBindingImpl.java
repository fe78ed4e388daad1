/*
 * Concrete binding for the audio-play layout: it locates the views, wires the play button to a
 * click callback and forwards each tap to the ProxyClick held in mClick. The constructor maps the
 * views into an array, clears their binding tags, creates the callback with source id 1 and calls
 * invalidateAll, which schedules executeBindings. That pass attaches the callback to audioPlayBtn.
 * Later setClick calls only swap mClick. Because the callback reads mClick at tap time, a new
 * handler takes effect without rebinding the listener.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

public class FragmentAudioPlayBindingImpl extends FragmentAudioPlayBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view reached by id its slot in the bindings array. Slots 0 and 1 (root and
        // play button) are absent here and are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        sViewsWithIds.put(R.id.audio_time1, 4);
        sViewsWithIds.put(R.id.audio_time2, 5);
        sViewsWithIds.put(R.id.audio_name, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    // 0x1L: click changed, 0x2L: initial binding of the play button listener
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAudioPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, for indices 0 through 6, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[3]
            , (com.selsavel.tools.weight.title.TitleView) bindings[2]
            );
        // Clears the binding tags that were used to locate the button and, below, the root layout.
        this.audioPlayBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. This binding has one
        // callback, so that method does not check it.
        mCallback154 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs the flags, so only the listener bit is pending after this.
                // executeBindings then reattaches the same callback instance.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setClick
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.common.AudioPlayFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.common.AudioPlayFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is recorded under the lock that executeBindings uses to read and clear
            // flags, so a concurrent pass either consumes it or leaves it for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 before the rebind is requested.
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
        // Snapshots and clears under the lock, so flags set while the pass runs stay for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.common.AudioPlayFragment.ProxyClick click = mClick;
        // Only the constructor or invalidateAll pass attaches the listener. A pass triggered by
        // setClick alone (flag 0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.audioPlayBtn.setOnClickListener(mCallback154);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        com.gartenor.meetion.ui.view.common.AudioPlayFragment.ProxyClick click = mClick;



        // A tap before setClick, or after setClick(null), is ignored rather than throwing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onPlayClick();
        }
    }
}
