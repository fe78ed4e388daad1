/*
 * Binds the chat pay message price layout, a FrameLayout root holding a submit ShapeTextView, a
 * RecyclerView and a title TextView. inflate builds the view tree and passes it to bind, which
 * looks the three children up by id and fails on the first one it cannot find, so a returned
 * binding always has all fields set.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class FragmentChatPayMessagePriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final com.selsavel.tools.weight.shape.ShapeTextView btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private FragmentChatPayMessagePriceBinding(@NonNull FrameLayout rootView,
      @NonNull com.selsavel.tools.weight.shape.ShapeTextView btnSubmit,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPayMessagePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPayMessagePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only supplies layout params; the manual addView below
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_pay_message_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPayMessagePriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id keeps the one being tried, so the error after the block
    // names the first missing view.
    missingId: {
      id = R.id.btnSubmit;
      com.selsavel.tools.weight.shape.ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentChatPayMessagePriceBinding((FrameLayout) rootView, btnSubmit, recyclerView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
