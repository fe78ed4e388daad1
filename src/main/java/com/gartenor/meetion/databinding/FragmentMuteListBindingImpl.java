/*
 * Connects the mute-list layout to a MuteListFragment.ProxyClick handler by giving eight clickable
 * views listener objects numbered 1 to 8 and routing each click through _internalCallbackOnClick,
 * which passes that number to the handler's onClickListener. The long mDirtyFlags records pending
 * work under the binding's lock: bit 0x2 means the listeners must be attached and bit 0x1 means
 * the handler was replaced. executeBindings takes and clears the flags, then attaches listeners
 * only when 0x2 is set. Because the handler is read when a click happens, setClick changes what a
 * click does without reattaching anything.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

public class FragmentMuteListBindingImpl extends FragmentMuteListBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views that carry an id but no binding expression get fixed slots after the bound ones:
		// editText goes to slot 9, userAvatar to 10 and userName to 11, and the constructor casts
		// those slots to EditText, ImageView and TextView.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.editText, 9);
		sViewsWithIds.put(R.id.userAvatar, 10);
		sViewsWithIds.put(R.id.userName, 11);
	}

	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView3;
	@NonNull
	private final android.widget.TextView mboundView4;
	@NonNull
	private final android.widget.TextView mboundView5;
	@NonNull
	private final android.widget.TextView mboundView6;
	@NonNull
	private final android.widget.TextView mboundView7;
	@NonNull
	private final android.widget.TextView mboundView8;

	/**
	 * Each listener is built in the constructor with a source id equal to its name's number minus
	 * 139, so mCallback140 reports 1 and mCallback147 reports 8; that id selects the case in
	 * _internalCallbackOnClick.
	 */
	private final android.view.View.OnClickListener mCallback146;
	private final android.view.View.OnClickListener mCallback147;
	private final android.view.View.OnClickListener mCallback144;
	private final android.view.View.OnClickListener mCallback145;
	private final android.view.View.OnClickListener mCallback142;
	private final android.view.View.OnClickListener mCallback143;
	private final android.view.View.OnClickListener mCallback140;
	private final android.view.View.OnClickListener mCallback141;

	// State
	private long mDirtyFlags = -1L;

	public FragmentMuteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 sizes the bindings array to slots 0 through 11, the highest being userName's slot 11.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private FragmentMuteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base class gets 0 observable local fields and takes its named views from fixed
		// slots: c2cMuteBtn from 1, editText from 9, groupMuteBtn from 2, userAvatar from 10 and
		// userName from 11. With no observable fields, onFieldChange has nothing to react to and
		// returns false.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[1]
				, (android.widget.EditText) bindings[9]
				, (android.widget.TextView) bindings[2]
				, (android.widget.ImageView) bindings[10]
				, (android.widget.TextView) bindings[11]
				);
		// The layout tags were needed only for mapBindings to locate these views, so they are
		// cleared once the views are held in fields.
		this.c2cMuteBtn.setTag(null);
		this.groupMuteBtn.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (android.widget.TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (android.widget.TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (android.widget.TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (android.widget.TextView) bindings[8];
		this.mboundView8.setTag(null);
		// Storing the binding on the root view lets later binding lookups on that view return this
		// instance.
		setRootTag(root);
		// listeners
		mCallback146 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 7);
		mCallback147 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 8);
		mCallback144 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 5);
		mCallback145 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 6);
		mCallback142 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
		mCallback143 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
		mCallback140 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
		mCallback141 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
		// Marks the listeners dirty so the first executeBindings pass attaches all eight.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings acts only
				// on 0x2, so no view work is lost.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction, or from a setClick call, until executeBindings clears the
			// flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Only variable id 1 is known; any other id returns false so the caller can tell the
		// variable was not taken. A value of another type fails the cast with ClassCastException,
		// while null is accepted and clears the handler.
		boolean variableSet = true;
		// variable id 1 is "click"
		if (1 == variableId) {
			setClick((com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick Click) {
		// The handler is stored first; notifyPropertyChanged(1) then tells observers of the
		// bindable property, and a rebind is requested even though executeBindings does no view
		// work for bit 0x1 alone.
		this.mClick = Click;
		synchronized(this) {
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
			// Copying and zeroing under the lock means a flag set by another thread while the
			// views are updated survives into the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick click = mClick;
		// Example: after construction the flags are 0x2, so all eight listeners are attached; a
		// later setClick leaves only 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
		if ((dirtyFlags & 0x2L) != 0) {
			this.c2cMuteBtn.setOnClickListener(mCallback140);
			this.groupMuteBtn.setOnClickListener(mCallback141);
			this.mboundView3.setOnClickListener(mCallback142);
			this.mboundView4.setOnClickListener(mCallback143);
			this.mboundView5.setOnClickListener(mCallback144);
			this.mboundView6.setOnClickListener(mCallback145);
			this.mboundView7.setOnClickListener(mCallback146);
			this.mboundView8.setOnClickListener(mCallback147);
		}
	}

	/**
	 * Each case reads mClick into a local once, so a concurrent setClick cannot null it between
	 * the check and the call; with no handler set the click is ignored. Ids 1 and 2 come from
	 * c2cMuteBtn and groupMuteBtn, ids 3 to 8 from mboundView3 through mboundView8, and each id
	 * reaches onClickListener unchanged.
	 */
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onClickListener(1);
				}
				break;
			}
			case 2: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onClickListener(2);
				}
				break;
			}
			case 3: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onClickListener(3);
				}
				break;
			}
			case 4: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onClickListener(4);
				}
				break;
			}
			case 5: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onClickListener(5);
				}
				break;
			}
			case 6: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onClickListener(6);
				}
				break;
			}
			case 7: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onClickListener(7);
				}
				break;
			}
			case 8: {
				boolean clickJavaLangObjectNull1 = false;
				com.gartenor.meetion.ui.view.friend.manager.MuteListFragment.ProxyClick click1 = mClick;
				clickJavaLangObjectNull1 = (click1) != (null);
				if (clickJavaLangObjectNull1) {
					click1.onClickListener(8);
				}
				break;
			}
		}
	}
}
