/*
 * Wires the user-home layout's clickable views to the click handler: eleven views each get an
 * OnClickListener wrapper carrying its own id, and _internalCallbackOnClick turns that id into one
 * ProxyClick call. No data is bound, so executeBindings only attaches listeners on a full rebind
 * (bit 0x2). setClick only stores the handler and sets bit 0x1, which no section tests. Because
 * mClick is read at tap time, a handler set after the listeners are attached still receives taps.
 */
package com.gartenor.meetion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.base.widget.image.SquareImageView;
import com.selsavel.tools.weight.itemview.ItemLayout;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.BR;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.user.EditUserHomeFragment;

public class FragmentEditUserHomeBindingImpl extends FragmentEditUserHomeBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 12 to 21 of the mapBindings array come from these ids; slots 0 to 11 are the tagged
   * views.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 12);
    sViewsWithIds.put(R.id.userAvatar1, 13);
    sViewsWithIds.put(R.id.userAvatarCircleGroup, 14);
    sViewsWithIds.put(R.id.userAvatar2, 15);
    sViewsWithIds.put(R.id.edit_album_title, 16);
    sViewsWithIds.put(R.id.recyclerViewImage, 17);
    sViewsWithIds.put(R.id.recyclerViewTag, 18);
    sViewsWithIds.put(R.id.itemLayoutSex, 19);
    sViewsWithIds.put(R.id.titleViewBg, 20);
    sViewsWithIds.put(R.id.titleView, 21);
  }

  /**
   * Bits: 0x1 click set, 0x2 full rebind. It starts with all bits set until the constructor's
   * invalidateAll leaves only 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView2;

  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  @Nullable
  private final android.view.View.OnClickListener mCallback37;

  @Nullable
  private final android.view.View.OnClickListener mCallback35;

  @Nullable
  private final android.view.View.OnClickListener mCallback33;

  @Nullable
  private final android.view.View.OnClickListener mCallback30;

  @Nullable
  private final android.view.View.OnClickListener mCallback28;

  @Nullable
  private final android.view.View.OnClickListener mCallback36;

  @Nullable
  private final android.view.View.OnClickListener mCallback34;

  @Nullable
  private final android.view.View.OnClickListener mCallback32;

  @Nullable
  private final android.view.View.OnClickListener mCallback29;

  @Nullable
  private final android.view.View.OnClickListener mCallback38;

  public FragmentEditUserHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: twelve tagged views plus the ten mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentEditUserHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local field slots, since nothing observable is registered.
    super(bindingComponent, root, 0
        , (TextView) bindings[16]
        , (ItemLayout) bindings[11]
        , (ItemLayout) bindings[4]
        , (ItemLayout) bindings[8]
        , (ItemLayout) bindings[6]
        , (ItemLayout) bindings[3]
        , (ItemLayout) bindings[10]
        , (ItemLayout) bindings[19]
        , (ItemLayout) bindings[5]
        , (ItemLayout) bindings[7]
        , (ItemLayout) bindings[9]
        , (NestedScrollView) bindings[12]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[18]
        , (TitleView) bindings[21]
        , (View) bindings[20]
        , (SquareImageView) bindings[13]
        , (SquareImageView) bindings[15]
        , (CardView) bindings[14]
        , (RelativeLayout) bindings[1]
        );
    // Clears the binding tags that mapBindings matched on; setRootTag then marks the root with
    // this binding.
    this.itemLayoutAddress.setTag(null);
    this.itemLayoutBirth.setTag(null);
    this.itemLayoutEmotion.setTag(null);
    this.itemLayoutHeight.setTag(null);
    this.itemLayoutNickname.setTag(null);
    this.itemLayoutSalary.setTag(null);
    this.itemLayoutSign.setTag(null);
    this.itemLayoutWeight.setTag(null);
    this.itemLayoutWork.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.userAvatarGroup.setTag(null);
    setRootTag(root);
    // listeners
    mCallback31 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
    mCallback37 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 10);
    mCallback35 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 8);
    mCallback33 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 6);
    mCallback30 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
    mCallback28 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
    mCallback36 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 9);
    mCallback34 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 7);
    mCallback32 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 5);
    mCallback29 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
    mCallback38 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 11);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, so the next pass attaches all eleven listeners.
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
    if (BR.click == variableId) {
      setClick((com.gartenor.meetion.ui.view.profile.user.EditUserHomeFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.user.EditUserHomeFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // No test in executeBindings covers 0x1, so the rebind requested here changes no view; taps
      // read mClick directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: with no observed fields, every notification reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a flag set during this pass waits for the next one.
      mDirtyFlags = 0;
    }
    // clickViewModel
    EditUserHomeFragment.ProxyClick clickViewModel = mClick;

    // Only a full rebind reaches this block; itemLayoutSex and the other views mapped by id
    // receive no listener.
    if ((dirtyFlags & 0x2L) != 0) {

        this.itemLayoutAddress.setOnClickListener(mCallback38);
        this.itemLayoutBirth.setOnClickListener(mCallback31);
        this.itemLayoutEmotion.setOnClickListener(mCallback35);
        this.itemLayoutHeight.setOnClickListener(mCallback33);
        this.itemLayoutNickname.setOnClickListener(mCallback30);
        this.itemLayoutSalary.setOnClickListener(mCallback37);
        this.itemLayoutSign.setOnClickListener(mCallback32);
        this.itemLayoutWeight.setOnClickListener(mCallback34);
        this.itemLayoutWork.setOnClickListener(mCallback36);
        this.mboundView2.setOnClickListener(mCallback29);
        this.userAvatarGroup.setOnClickListener(mCallback28);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Each case re-reads mClick and calls its handler method only when mClick is non-null, so taps
    // before setClick, or after it is cleared, do nothing.
    switch(sourceId) {
      case 4: {
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            clickViewModel.onEditBirthClick();
        }
        break;
      }
      case 10: {
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            // Id 10 comes from the salary row's wrapper, mCallback37.
            clickViewModel.onEditAnnualClick();
        }
        break;
      }
      case 8: {
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            clickViewModel.onEditEmotionClick();
        }
        break;
      }
      case 6: {
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            clickViewModel.onEditHeightClick();
        }
        break;
      }
      case 3: {
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            // Id 3 comes from the nickname row's wrapper, mCallback30.
            clickViewModel.onEditNickClick();
        }
        break;
      }
      case 1: {
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            // Id 1 comes from the avatar group's wrapper, mCallback28.
            clickViewModel.onEditAvatarClick();
        }
        break;
      }
      case 9: {
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            // Id 9 comes from the work row's wrapper, mCallback36.
            clickViewModel.onGetJobClick();
        }
        break;
      }
      case 7: {
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            clickViewModel.onEditWeightClick();
        }
        break;
      }
      case 5: {
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            clickViewModel.onEditSignClick();
        }
        break;
      }
      case 2: {
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            // Id 2 comes from mCallback29, attached to the layout in slot 2.
            clickViewModel.onGetTagClick();
        }
        break;
      }
      case 11: {
        // clickViewModel
        EditUserHomeFragment.ProxyClick clickViewModel = mClick;
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            // Id 11 comes from the address row's wrapper, mCallback38.
            clickViewModel.onGetAddressClick();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
