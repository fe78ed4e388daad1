/*
 * Declares the views and the click-handler variable for the fragment_feedback data binding, plus
 * its static factories. Overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, which call into ViewDataBinding to inflate the layout or bind an
 * existing view and return the binding for this layout. View fields are set once in the
 * constructor, and the click handler is the only state that changes afterwards, through setClick.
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

import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.profile.FeedbackFragment;
import com.selsavel.tools.weight.shape.ShapeTextView;

/**
 * Base for the data-bound fragment_feedback layout: the two feedback-type buttons, the text box with its length
 * counter and the screenshot grid; the Impl subclass routes the clicks to the click handler.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final ShapeTextView feedbackType1;

  @NonNull
  public final ShapeTextView feedbackType2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the click callbacks when a bound button is pressed; null until setClick is called, and
   * while null, clicks do nothing.
   */
  @Bindable
  protected FeedbackFragment.ProxyClick mClick;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView editTextSize, ShapeTextView feedbackType1,
      ShapeTextView feedbackType2, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the base class must watch; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextSize = editTextSize;
    this.feedbackType1 = feedbackType1;
    this.feedbackType2 = feedbackType2;
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding stores the handler in mClick and asks for a rebind.
   */
  public abstract void setClick(@Nullable FeedbackFragment.ProxyClick click);

  @Nullable
  public FeedbackFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_feedback and returns the binding created for that
    // layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached root with no parent layout
    // params.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // Binds an already-inflated fragment_feedback root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_feedback layout, because the
    // binding type is picked from the layout id.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
