/*
 * Binds the group-info layout to its variables: one text input is two-way tied to the view model's
 * channel name, and two views forward taps to the click handler. Setters and observed-field
 * changes set bits in mDirtyFlags under a lock and request a rebind; executeBindings later
 * snapshots and clears those bits and refreshes only the sections they select. Typing flows back
 * through mEditTextAttrChanged into the channel-name field, whose change notification sets bit 0x1
 * and leads to another pass that writes the same text back. Taps go through numbered
 * OnClickListener wrappers to _internalCallbackOnClick, which reads mClick at that moment.
 */
package com.gartenor.meetion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsavel.tools.observable.StringObservableField;
import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.BR;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.model.friend.GroupViewModel;
import com.gartenor.meetion.ui.view.friend.group.EditGroupInfoFragment;

public class FragmentEditGroupInfoBindingImpl extends FragmentEditGroupInfoBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 4 to 7 of the array built by mapBindings; slots 0 to 3 hold the views
   * found through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.avatar, 5);
    sViewsWithIds.put(R.id.editText, 6);
    sViewsWithIds.put(R.id.length, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ShapeRelativeLayout mboundView1;

  @NonNull
  private final EditText mboundView2;

  @NonNull
  private final ShapeTextView mboundView3;

  /**
   * Bits: 0x1 channel name changed, 0x2 click set, 0x4 view model set, 0x8 full rebind. It starts
   * with every bit set and the constructor's invalidateAll cuts it to 0x8.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  /**
   * Runs whenever the bound input's text changes and copies that text into the view model's
   * channel name; a null model or null field discards the edit.
   */
  private InverseBindingListener mEditTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.channelName
      //         is viewModel.getChannelName().set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // viewModel.getChannelName()
      StringObservableField viewModelChannelName = null;
      // viewModel
      GroupViewModel viewModel = mViewModel;
      // viewModel.getChannelName() != null
      boolean viewModelChannelNameJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelChannelName = viewModel.getChannelName();
        viewModelChannelNameJavaLangObjectNull = (viewModelChannelName) != (null);
        if (viewModelChannelNameJavaLangObjectNull) {
          viewModelChannelName.set((java.lang.String) callbackArg_0);
        }
      }
    }
  };

  public FragmentEditGroupInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: four tagged views plus the four mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentEditGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field slot is the one executeBindings registers the channel-name field in.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (EditText) bindings[6]
        , (TextView) bindings[7]
        , (TitleView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings matched on; setRootTag then marks the root with
    // this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ShapeRelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ShapeTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback20 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
    mCallback19 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
    // Forces the first pass to attach the listeners and text watcher and push the initial text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing them; 0x8 alone reaches every section, since both
        // masks in executeBindings include it.
        mDirtyFlags = 0x8L;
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
      setClick((com.gartenor.meetion.ui.view.friend.group.EditGroupInfoFragment.ProxyClick) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.gartenor.meetion.ui.model.friend.GroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.gartenor.meetion.ui.view.friend.group.EditGroupInfoFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // 0x2 lies outside both masks tested in executeBindings (0xd and 0x8), so this rebind
      // changes no view; the new handler takes effect because mClick is read when a tap happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.gartenor.meetion.ui.model.friend.GroupViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 & 0xd is non-zero, so the next pass re-reads the channel name and moves the observer
      // to the new model's field; listeners are not reattached because 0x4 & 0x8 is 0.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChannelName((StringObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChannelName(StringObservableField ViewModelChannelName, int fieldId) {
    // Only a whole-object change notification marks the text dirty; returning true lets the base
    // class request the rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means bits another thread sets during this pass survive for the
      // next one.
      mDirtyFlags = 0;
    }
    // viewModel.channelName.get()
    java.lang.String viewModelChannelNameGet = null;
    // viewModel
    GroupViewModel viewModel = mViewModel;
    // viewModel.channelName
    StringObservableField viewModelChannelName1 = null;
    // clickViewModel
    EditGroupInfoFragment.ProxyClick clickViewModel = mClick;

    // 0xd is 0x1 | 0x4 | 0x8: channel name changed, view model replaced, or full rebind.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
            // read viewModel.channelName
            viewModelChannelName1 = viewModel.getChannelName();
        }
        // Called even with null, which removes the observer from a previous model's field so that
        // field can no longer dirty this binding.
        updateRegistration(0, viewModelChannelName1);


        if (viewModelChannelName1 != null) {
            // read viewModel.channelName.get()
            viewModelChannelNameGet = viewModelChannelName1.get();
        }
    }
    // Reached only on a full rebind, so the listeners and watcher are attached once per
    // invalidateAll, not on every text change.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView1.setOnClickListener(mCallback19);
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mEditTextAttrChanged);
        this.mboundView3.setOnClickListener(mCallback20);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // TextViewBindingAdapter.setText skips text equal to what the view already shows, which
        // ends the watcher-to-field-to-text loop after one round.
        TextViewBindingAdapter.setText(this.mboundView2, viewModelChannelNameGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // clickViewModel
        EditGroupInfoFragment.ProxyClick clickViewModel = mClick;
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            // Id 2 belongs to mCallback20, the wrapper attached to the view in slot 3.
            clickViewModel.onSubmitClick();
        }
        break;
      }
      case 1: {
        // clickViewModel
        EditGroupInfoFragment.ProxyClick clickViewModel = mClick;
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {




            // Id 1 belongs to mCallback19, the wrapper attached to the view in slot 1.
            clickViewModel.onUploadAvatar();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.channelName
      flag 1 (0x2L): click
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
