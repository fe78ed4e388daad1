/*
 * Concrete binding for fragment_gift_bottom that routes taps on four views to the ProxyClick
 * handler held in mClick. The constructor maps the views into a nine-slot array, creates four
 * OnClickListener objects that each carry a source id, and calls invalidateAll, so the first
 * executeBindings attaches them. A tap comes back through _internalCallbackOnClick with that id,
 * which reads mClick at that moment and calls the matching handler method. Because mClick is read
 * on every tap, a new handler from setClick takes effect without attaching the listeners again.
 */
package com.gartenor.meetion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartenor.meetion.R;
import com.gartenor.meetion.generated.callback.OnClickListener;

public class FragmentGiftBottomBindingImpl extends FragmentGiftBottomBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids in this table take slots 4 to 8. Slots 0 to 3 are not listed here; the constructor reads
    // them as the root FrameLayout, an ImageView, goldGroup and giftPayBtn.
    sViewsWithIds.put(R.id.gift_title, 4);
    sViewsWithIds.put(R.id.gift_group, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.viewPagerIndicator, 7);
    sViewsWithIds.put(R.id.gift_num, 8);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback184;
  @Nullable
  private final View.OnClickListener mCallback185;
  @Nullable
  private final View.OnClickListener mCallback182;
  @Nullable
  private final View.OnClickListener mCallback183;

  public FragmentGiftBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array length, because the constructor uses slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentGiftBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.selsavel.tools.weight.shape.ShapeLinearLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        , (com.selsavel.tools.weight.viewpager.ViewPagerIndicator) bindings[7]
        );
    // The tags on the root and on the three views that get listeners are cleared before setRootTag
    // attaches this binding to the root.
    this.giftPayBtn.setTag(null);
    this.goldGroup.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback184 = new OnClickListener(this, 3);
    mCallback185 = new OnClickListener(this, 4);
    mCallback182 = new OnClickListener(this, 1);
    mCallback183 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 asks for a full rebind and 0x1 marks only the click variable; this sets 0x2 alone
        // and drops any pending 0x1.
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
    // Variable id 1 is the click variable and matches the id passed to notifyPropertyChanged in
    // setClick; for any other id the method returns false.
    if (1 == variableId) {
      setClick((com.gartenor.meetion.ui.view.chat.GiftBottomFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClick(@Nullable com.gartenor.meetion.ui.view.chat.GiftBottomFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 is set under the lock. executeBindings acts only on 0x2, so the listeners are not
      // attached again, but each one reads the new mClick on the next tap.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property id 1 are notified before the rebind is requested.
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
    com.gartenor.meetion.ui.view.chat.GiftBottomFragment.ProxyClick click = mClick;
    // The listeners are attached only when 0x2 is set, which happens after construction or
    // invalidateAll; the same four objects are used each time.
    if ((dirtyFlags & 0x2L) != 0) {

        this.giftPayBtn.setOnClickListener(mCallback185);
        this.goldGroup.setOnClickListener(mCallback184);
        this.mboundView0.setOnClickListener(mCallback182);
        this.mboundView1.setOnClickListener(mCallback183);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Example: a tap on giftPayBtn fires mCallback185, which was built with id 4, so case 4 runs
    // and calls onPayGiftClick if a handler is set.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.gartenor.meetion.ui.view.chat.GiftBottomFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // goldGroup, source id 3; a tap with no handler set is ignored.
            click.onGoldHomeClick();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.gartenor.meetion.ui.view.chat.GiftBottomFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // giftPayBtn, source id 4.
            click.onPayGiftClick();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.gartenor.meetion.ui.view.chat.GiftBottomFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // A tap on the root FrameLayout, source id 1, ends in onDismissClick.
            click.onDismissClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.gartenor.meetion.ui.view.chat.GiftBottomFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // The ImageView in slot 1, source id 2, calls onGiftClick.
            click.onGiftClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
