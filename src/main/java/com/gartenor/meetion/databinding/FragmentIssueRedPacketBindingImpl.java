/*
 * Binds the fragment_issue_red_packet layout to a click handler. Three views (redPacketType,
 * redPacketQuestion and sendBtn) get listeners numbered 1 to 3 that call back into this object. A
 * long of dirty bits tracks pending work: setClick and invalidateAll request a rebind, and
 * executeBindings attaches the listeners when the full-refresh bit is set. A tap reads the handler
 * held at that moment and, if it is non-null, calls onSelectType, onSelectQuestion or
 * onSendRedPacketClick.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartenor.meetion.R;

public class FragmentIssueRedPacketBindingImpl extends FragmentIssueRedPacketBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 are filled by view id. Slots 0 to 3 are read in the constructor as
        // bottomGroup, redPacketType, redPacketQuestion and sendBtn.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.packet_question_group, 5);
        sViewsWithIds.put(R.id.redPacket_question_title, 6);
        sViewsWithIds.put(R.id.editText_diamond, 7);
        sViewsWithIds.put(R.id.packetNumGroup, 8);
        sViewsWithIds.put(R.id.editText_num, 9);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    /**
     * mCallback162 carries 1 (redPacketType), mCallback163 carries 2 (redPacketQuestion) and
     * mCallback164 carries 3 (sendBtn); the number decides which call is made.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    /**
     * All bits are set until the constructor's invalidateAll assigns 0x2. Bit 0x1 marks a new
     * handler and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentIssueRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9; the largest, editText_num, sits at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentIssueRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[8]
            , (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3]
            , (com.selsavel.tools.weight.title.TitleView) bindings[4]
            );
        this.bottomGroup.setTag(null);
        this.redPacketQuestion.setTag(null);
        this.redPacketType.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback162 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        // Called last so the requested rebind sees every listener field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears any pending 0x1, which executeBindings ignores anyway.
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
        // Id 1 is the only variable. Other ids return false and leave the handler unchanged, and a
        // value of the wrong type makes the cast throw.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.packet.IssueRedPacketFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.packet.IssueRedPacketFragment.ProxyClick Click) {
        // Listeners look up mClick at tap time, so the new handler applies from the next tap, even
        // before the requested rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes 0), so no change notice ever
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits in one locked step, so bits set during this pass are kept for
        // the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.packet.IssueRedPacketFragment.ProxyClick Click = mClick;
        // Only the 0x2 refresh reattaches the listeners; the 0x1 bit from setClick causes no view
        // work.
        if ((dirtyFlags & 0x2L) != 0) {

            this.redPacketQuestion.setOnClickListener(mCallback163);
            this.redPacketType.setOnClickListener(mCallback162);
            this.sendBtn.setOnClickListener(mCallback164);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.gartenor.meetion.ui.view.friend.packet.IssueRedPacketFragment.ProxyClick Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Each case checks the handler for null first, so taps before setClick or after
        // setClick(null) do nothing. Example: tapping redPacketQuestion fires mCallback163, number
        // 2, which calls onSelectQuestion.
        switch(sourceId) {
            case 3: {
                // click
                com.gartenor.meetion.ui.view.friend.packet.IssueRedPacketFragment.ProxyClick clickJavaLangObjectNull1 = mClick;
                // click != null
                boolean clickJavaLangObjectNull1JavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull1JavaLangObjectNull = (clickJavaLangObjectNull1) != (null);
                if (clickJavaLangObjectNull1JavaLangObjectNull) {


                    clickJavaLangObjectNull1.onSendRedPacketClick();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.onSelectQuestion();
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.onSelectType();
                }
                break;
            }
        }
    }
}
