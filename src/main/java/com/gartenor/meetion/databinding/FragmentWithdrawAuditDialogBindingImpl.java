/*
 * Implements the audit dialog binding. It takes the root and four text views from the array
 * mapBindings builds, wires each text view to a numbered OnClickListener, and forwards clicks to
 * the ProxyClick stored in mClick. State lives in mDirtyFlags: bit 0x1 marks a changed click
 * variable and bit 0x2 marks a full rebind. invalidateAll and setClick set bits and request a
 * rebind; executeBindings later takes and clears them under the instance lock. Because each
 * callback reads mClick when clicked, replacing the handler needs no new listeners.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;

public class FragmentWithdrawAuditDialogBindingImpl extends FragmentWithdrawAuditDialogBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // bottomGroup has a plain id, so it lands at index 5 of the bindings array, after the views at
    // indices 0 to 4. The size 6 passed to mapBindings must cover all of them.
    sViewsWithIds.put(R.id.bottomGroup, 5);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @Nullable
  private final android.view.View.OnClickListener mCallback153;
  @Nullable
  private final android.view.View.OnClickListener mCallback151;
  @Nullable
  private final android.view.View.OnClickListener mCallback152;
  @Nullable
  private final android.view.View.OnClickListener mCallback150;

  public FragmentWithdrawAuditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWithdrawAuditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tag after mapping removes the marker that let mapBindings place this view in
    // the array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback153 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
    mCallback151 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
    mCallback152 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
    mCallback150 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
    // Sets the 0x2 bit so the first executeBindings attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 1 is accepted, and it is routed to setClick. Any other id returns false so
    // the caller knows nothing was applied.
    if (1 == variableId) {
      setClick((com.gartenor.meetion.ui.view.point.manager.WithdrawAuditDialogFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.gartenor.meetion.ui.view.point.manager.WithdrawAuditDialogFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Sets only 0x1. executeBindings reacts to 0x2 alone, so listeners are not attached again;
      // they simply read the new mClick on the next tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setClick arriving during binding sets
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gartenor.meetion.ui.view.point.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;

    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback150);
      this.mboundView2.setOnClickListener(mCallback151);
      this.mboundView3.setOnClickListener(mCallback152);
      this.mboundView4.setOnClickListener(mCallback153);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.point.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;
        // click is read once into a local so a concurrent setClick cannot swap it between the null
        // check and the call. With no handler set, the tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onAuditClick(2);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.point.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onAuditClick(3);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.point.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onAuditClick(4);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.point.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // The fourth view is the only one that calls onCancelClick instead of onAuditClick.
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
