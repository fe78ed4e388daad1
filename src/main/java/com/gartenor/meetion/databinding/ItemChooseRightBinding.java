/*
 * Wraps the item_choose_right layout so callers get its RecyclerView and title TextView as typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id and returns a binding only when all of them are found; otherwise it throws with the
 * resource name of the first missing id.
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

public final class ItemChooseRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView itemTitle;

  private ItemChooseRightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies the root's layout params.
    // Attaching happens below, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root view fails here.
      return new ItemChooseRightBinding((LinearLayout) rootView, itemRecyclerView, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches here, so id is the last looked-up id. For example, a present
    // RecyclerView with a missing title leaves id as R.id.item_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
