/*
 * Declares the typed binding for the group-info editing layout: public references to its avatar
 * image, text input, length label and title bar, plus two bindable variables, a click handler and
 * a GroupViewModel. Callers get an instance from inflate or bind, each tied to
 * R.layout.fragment_edit_group_info. They then pass the variables through setClick and
 * setViewModel, which the concrete subclass implements to set dirty flags and schedule a rebind.
 * The getters only return what was last set.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.model.friend.GroupViewModel;
import com.gartenor.meetion.ui.view.friend.group.EditGroupInfoFragment;

public abstract class FragmentEditGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView length;

  @NonNull
  public final TitleView titleView;

  /**
   * Holds the handler whose onUploadAvatar and onSubmitClick the subclass calls on taps; it is
   * read at tap time, so while it is null, taps do nothing.
   */
  @Bindable
  protected EditGroupInfoFragment.ProxyClick mClick;

  /**
   * Source of the channel name shown in the bound text input and written back from it; while null,
   * the input is cleared on rebind and user edits are dropped.
   */
  @Bindable
  protected GroupViewModel mViewModel;

  /**
   * The view references arrive already looked up by the subclass from its binding array;
   * _localFieldCount sizes the table of observed fields, which the subclass passes as 1.
   */
  protected FragmentEditGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, EditText editText, TextView length, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.editText = editText;
    this.length = length;
    this.titleView = titleView;
  }

  public abstract void setClick(@Nullable EditGroupInfoFragment.ProxyClick click);

  @Nullable
  public EditGroupInfoFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable GroupViewModel viewModel);

  @Nullable
  public GroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGroupInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the layout is inflated detached and the caller must
    // add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGroupInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_group_info, null, false, component);
  }

  public static FragmentEditGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated and casts it to
    // this type.
    return (FragmentEditGroupInfoBinding)bind(component, view, R.layout.fragment_edit_group_info);
  }
}
