/*
 * Binds the item_script_search layout to its one required RecyclerView, reached through
 * itemRecyclerView, with a RelativeLayout as the root that getRoot returns. Both inflate overloads
 * end in bind. When item_recyclerView is absent, bind throws a NullPointerException with that id's
 * name rather than returning a binding with a null field.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class ItemScriptSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  private ItemScriptSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerView) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScriptSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the layout parameters fit the parent even
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_script_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, R.id.item_recyclerView);
      if (itemRecyclerView == null) {
        id = R.id.item_recyclerView;
        break missingId;
      }
      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemScriptSearchBinding((RelativeLayout) rootView, itemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
