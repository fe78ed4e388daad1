/*
 * Declares the data-binding base type for the create blind layout, exposing two title TextViews, a
 * create ShapeTextView, a content EditText and a RecyclerView, plus a bindable click handler of
 * type CreateBlindFragment.ProxyClick. The class is abstract: a concrete subclass supplies
 * setClick, and every static factory delegates to ViewDataBinding with this layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.blind.CreateBlindFragment;

public abstract class FragmentCreateBlindBinding extends ViewDataBinding {
  @NonNull
  public final TextView boxContentTitle;

  @NonNull
  public final TextView boxImageTitle;

  @NonNull
  public final ShapeTextView createBoxBtn;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CreateBlindFragment.ProxyClick mClick;

  protected FragmentCreateBlindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boxContentTitle, TextView boxImageTitle, ShapeTextView createBoxBtn,
      EditText editTextContent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxContentTitle = boxContentTitle;
    this.boxImageTitle = boxImageTitle;
    this.createBoxBtn = createBoxBtn;
    this.editTextContent = editTextContent;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete subclass, which stores the handler in mClick; a null handler is
   * accepted.
   */
  public abstract void setClick(@Nullable CreateBlindFragment.ProxyClick click);

  @Nullable
  public CreateBlindFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCreateBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view-binding classes, attachToParent is passed straight through, and
    // ViewDataBinding performs the attach itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBlindBinding>inflateInternal(inflater, R.layout.fragment_create_blind, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreateBlindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is left detached.
    return ViewDataBinding.<FragmentCreateBlindBinding>inflateInternal(inflater, R.layout.fragment_create_blind, null, false, component);
  }

  public static FragmentCreateBlindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBlindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checking it against this layout id instead of looking
    // children up one by one.
    return ViewDataBinding.<FragmentCreateBlindBinding>bind(component, view, R.layout.fragment_create_blind);
  }
}
