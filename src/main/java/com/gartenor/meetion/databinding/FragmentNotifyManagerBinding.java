/*
 * Wraps fragment_notify_manager, a LinearLayout root holding seven ItemLayout rows. The inflate
 * overloads inflate the layout and pass it to bind, which looks up mItemLayout1 through
 * mItemLayout7 in that order and builds the binding only when all seven exist. Otherwise it throws
 * a NullPointerException naming the first missing id, and the rows after it are never searched.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.itemview.ItemLayout;
import com.gartenor.meetion.R;

public final class FragmentNotifyManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout mItemLayout1;

  @NonNull
  public final ItemLayout mItemLayout2;

  @NonNull
  public final ItemLayout mItemLayout3;

  @NonNull
  public final ItemLayout mItemLayout4;

  @NonNull
  public final ItemLayout mItemLayout5;

  @NonNull
  public final ItemLayout mItemLayout6;

  @NonNull
  public final ItemLayout mItemLayout7;

  /**
   * All seven rows and the root are stored as given; bind guarantees none is null.
   */
  private FragmentNotifyManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLayout mItemLayout1, @NonNull ItemLayout mItemLayout2,
      @NonNull ItemLayout mItemLayout3, @NonNull ItemLayout mItemLayout4,
      @NonNull ItemLayout mItemLayout5, @NonNull ItemLayout mItemLayout6,
      @NonNull ItemLayout mItemLayout7) {
    this.rootView = rootView;
    this.mItemLayout1 = mItemLayout1;
    this.mItemLayout2 = mItemLayout2;
    this.mItemLayout3 = mItemLayout3;
    this.mItemLayout4 = mItemLayout4;
    this.mItemLayout5 = mItemLayout5;
    this.mItemLayout6 = mItemLayout6;
    this.mItemLayout7 = mItemLayout7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added
    // afterwards, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notify_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a failed lookup leaves that id behind: if rows 1 to 3
    // are found and mItemLayout4 is missing, id is R.id.mItemLayout4 and rows 5 to 7 are skipped.
    missingId: {
      id = R.id.mItemLayout1;
      ItemLayout mItemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mItemLayout1 == null) {
        break missingId;
      }

      id = R.id.mItemLayout2;
      ItemLayout mItemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mItemLayout2 == null) {
        break missingId;
      }

      id = R.id.mItemLayout3;
      ItemLayout mItemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mItemLayout3 == null) {
        break missingId;
      }

      id = R.id.mItemLayout4;
      ItemLayout mItemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (mItemLayout4 == null) {
        break missingId;
      }

      id = R.id.mItemLayout5;
      ItemLayout mItemLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (mItemLayout5 == null) {
        break missingId;
      }

      id = R.id.mItemLayout6;
      ItemLayout mItemLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (mItemLayout6 == null) {
        break missingId;
      }

      id = R.id.mItemLayout7;
      ItemLayout mItemLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (mItemLayout7 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast; the rows are passed in the same order as the
      // constructor's parameters.
      return new FragmentNotifyManagerBinding((LinearLayout) rootView, mItemLayout1, mItemLayout2,
          mItemLayout3, mItemLayout4, mItemLayout5, mItemLayout6, mItemLayout7);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
