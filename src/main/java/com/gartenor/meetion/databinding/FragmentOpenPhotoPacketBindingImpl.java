/*
 * Implements the photo-packet binding. It maps the layout's nine views, holds four click listeners
 * and forwards clicks on the four image buttons to the current ProxyClick. The constructor finds
 * the views and clears their tags. It then creates one listener per button with source ids 1 to 4
 * and calls invalidateAll, so that the first executeBindings attaches those listeners. Two dirty
 * bits coordinate the work: 0x2 marks a full rebind and is the only bit executeBindings acts on,
 * while 0x1 records a new click handler. The handler is read from mClick when a click arrives, so
 * replacing it needs no reattachment.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentOpenPhotoPacketBindingImpl extends FragmentOpenPhotoPacketBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill indexes 5 to 8 of the bindings array. Indexes 0 to 4, which are the root
        // and the four buttons, have no entry here and are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_group, 5);
        sViewsWithIds.put(R.id.previewView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.bottom_btn_group, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOpenPhotoPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root plus the eight views held by the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOpenPhotoPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange always returning false. bindings[4]
        // becomes btn3 and bindings[3] becomes btn4, so for these two the array index and the
        // button number differ.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.selsavel.base.widget.image.SquareImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[6]
            );
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
        mCallback130 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing,
                // because 0x2 alone reattaches all four listeners. requestRebind schedules
                // executeBindings instead of running it at once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use, so a half-written
            // value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one this binding uses for the click variable, and setClick notifies the same
        // id. Any other id returns false, telling the caller the layout has no such variable. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.friend.packet.OpenPhotoPacketFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.packet.OpenPhotoPacketFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets its bit again and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartenor.meetion.ui.view.friend.packet.OpenPhotoPacketFragment.ProxyClick click = mClick;
        // Only a full invalidation attaches listeners; a setClick alone, bit 0x1, does nothing
        // here. The result is btn1 to source 1, btn2 to 2, btn3 to 4 and btn4 to 3.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btn1.setOnClickListener(mCallback128);
            this.btn2.setOnClickListener(mCallback129);
            this.btn3.setOnClickListener(mCallback131);
            this.btn4.setOnClickListener(mCallback130);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean Click_javaLangObjectNull = false;
        // Takes a single read of mClick, so the null check and the call act on the same handler
        // even if setClick runs meanwhile.
        com.gartenor.meetion.ui.view.friend.packet.OpenPhotoPacketFragment.ProxyClick click = mClick;

        // Source 1 calls setOnSelectImageClick, sources 2 and 3 both call setOnTakePhotoClick, and
        // source 4 calls setOnSwitchCameraClick. So btn2 and btn4 both reach setOnTakePhotoClick,
        // and btn3 reaches setOnSwitchCameraClick. A source id outside 1 to 4 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                Click_javaLangObjectNull = (click) != (null);
                if (Click_javaLangObjectNull) {
                    click.setOnSelectImageClick();
                }
                break;
            }
            case 2: {
                Click_javaLangObjectNull = (click) != (null);
                if (Click_javaLangObjectNull) {
                    click.setOnTakePhotoClick();
                }
                break;
            }
            case 3: {
                Click_javaLangObjectNull = (click) != (null);
                if (Click_javaLangObjectNull) {
                    click.setOnTakePhotoClick();
                }
                break;
            }
            case 4: {
                Click_javaLangObjectNull = (click) != (null);
                if (Click_javaLangObjectNull) {
                    click.setOnSwitchCameraClick();
                }
                break;
            }
        }
    }
}
