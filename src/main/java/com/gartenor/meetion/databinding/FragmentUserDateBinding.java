/*
 * Binds the fragment_user_date layout: a LinearLayout root holding four TextViews (btnClearTime,
 * btnEndTime, btnSendMessage, btnStartTime) and a RecyclerView. inflate hands the inflated root to
 * bind, which checks for all five children before building the binding through the private
 * constructor. As a result, no instance exists with a null view field.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class FragmentUserDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClearTime;

  @NonNull
  public final TextView btnEndTime;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final TextView btnStartTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null.
   */
  private FragmentUserDateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClearTime,
      @NonNull TextView btnEndTime, @NonNull TextView btnSendMessage,
      @NonNull TextView btnStartTime, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClearTime = btnClearTime;
    this.btnEndTime = btnEndTime;
    this.btnSendMessage = btnSendMessage;
    this.btnStartTime = btnStartTime;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root the parent's layout params, while
    // attachToParent alone decides whether the root is added.
    View root = inflater.inflate(R.layout.fragment_user_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups follow field order, from btnClearTime through recyclerView. For example, if
    // btnEndTime and recyclerView are both missing, the break fires at btnEndTime, so the message
    // names only btnEndTime.
    missingId: {
      id = R.id.btnClearTime;
      TextView btnClearTime = ViewBindings.findChildViewById(rootView, id);
      if (btnClearTime == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      TextView btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      TextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      TextView btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUserDateBinding((LinearLayout) rootView, btnClearTime, btnEndTime,
          btnSendMessage, btnStartTime, recyclerView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry; in that case,
    // that exception surfaces instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
