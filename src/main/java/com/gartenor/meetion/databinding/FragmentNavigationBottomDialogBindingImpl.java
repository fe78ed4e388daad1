/*
 * Connects the navigation bottom dialog layout to a NavigationBottomDialog.ProxyClick handler:
 * four text views get listener objects numbered 1 to 4, and _internalCallbackOnClick maps each
 * number to one handler method. Dirty bit 0x2 means the listeners must be attached and bit 0x1
 * means the handler changed; executeBindings clears both under the lock and attaches listeners
 * only for 0x2. The handler is read at click time, so setClick needs no reattachment.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNavigationBottomDialogBindingImpl extends FragmentNavigationBottomDialogBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Neither included layouts nor id-only views exist here, so every mapped slot is a bound
		// view.
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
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
	/**
	 * The source id given in the constructor is the name's number minus 123, so mCallback124
	 * reports 1 and mCallback127 reports 4.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback126;
	@Nullable
	private final android.view.View.OnClickListener mCallback127;
	@Nullable
	private final android.view.View.OnClickListener mCallback124;
	@Nullable
	private final android.view.View.OnClickListener mCallback125;

	// State
	private long mDirtyFlags = -1L;
	public FragmentNavigationBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 sizes the bindings array to slots 0 through 4: the FrameLayout root and four text
		// views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private FragmentNavigationBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base class holds no views of its own and no observable fields, which is why
		// onFieldChange returns false.
		super(bindingComponent, root, 0
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
		mCallback126 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
		mCallback127 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
		mCallback124 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
		mCallback125 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
		// Leaves bit 0x2 set so the first pass attaches all four listeners.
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
			// Any bit left set, for example 0x1 after setClick, counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Only id 1 is accepted; other ids return false, and a non-null value of the wrong type
		// throws ClassCastException.
		boolean variableSet = true;
		// variable id 1 is "click"
		if (1 == variableId) {
			setClick((com.gartenor.meetion.ui.view.common.NavigationBottomDialog.ProxyClick) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setClick(@Nullable com.gartenor.meetion.ui.view.common.NavigationBottomDialog.ProxyClick Click) {
		this.mClick = Click;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Observers of property 1 are told of the change; executeBindings does no view work for
		// bit 0x1 alone, since the listeners read mClick when clicked.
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.gartenor.meetion.ui.view.common.NavigationBottomDialog.ProxyClick click = mClick;
		// Example: the first pass sees 0x2 and wires the four views; a later pass after setClick
		// sees only 0x1 and changes nothing.
		if ((dirtyFlags & 0x2L) != 0) {
			this.mboundView1.setOnClickListener(mCallback124);
			this.mboundView2.setOnClickListener(mCallback125);
			this.mboundView3.setOnClickListener(mCallback126);
			this.mboundView4.setOnClickListener(mCallback127);
		}
	}

	/**
	 * A snapshot of mClick is null-checked before each call, so clicks before setClick do nothing.
	 * Id 1 from mboundView1 calls onGaoDeMapClick, 2 from mboundView2 calls onBaiduMapClick, 3
	 * from mboundView3 calls onTengXunMapClick and 4 from mboundView4 calls onCancelClick.
	 */
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.common.NavigationBottomDialog.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onGaoDeMapClick();
				}
				break;
			}
			case 2: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.common.NavigationBottomDialog.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onBaiduMapClick();
				}
				break;
			}
			case 3: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.common.NavigationBottomDialog.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onTengXunMapClick();
				}
				break;
			}
			case 4: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.common.NavigationBottomDialog.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onCancelClick();
				}
				break;
			}
		}
	}
}
