/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the include_smart_recycler_view
 * layout. inflate places the layout into a caller's parent and then binds on that parent, so the
 * binding's root is the parent itself rather than a new view. bind checks the list first, then the
 * refresh layout, and throws naming the first id it cannot find.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncludeSmartRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private IncludeSmartRecyclerViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmartRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because the returned binding uses parent as its root; null fails
    // at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the lookups below search
    // within parent.
    inflater.inflate(R.layout.include_smart_recycler_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSmartRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // If either view is absent, id holds the id that failed and the exception after the block
    // names it.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // rootView is stored as given, so when this comes from inflate, getRoot returns the caller's
      // parent.
      return new IncludeSmartRecyclerViewBinding(rootView, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
