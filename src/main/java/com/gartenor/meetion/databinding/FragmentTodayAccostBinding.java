/*
 * Gives typed access to the four child views of fragment_today_accost. inflate builds the tree and
 * passes the root to bind. bind looks up each required view and builds the binding only when all
 * four are found; otherwise it throws, naming the first id that was missing.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;
import com.selsavel.tools.weight.shape.ShapeTextView;

/**
 * View binding for fragment_today_accost: the users to greet, the greeting text box, send and close.
 */
public final class FragmentTodayAccostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView accostTodayBtn;

  @NonNull
  public final ImageView accostTodayClose;

  @NonNull
  public final EditText accostTodayEdit;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTodayAccostBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView accostTodayBtn, @NonNull ImageView accostTodayClose,
      @NonNull EditText accostTodayEdit, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.accostTodayBtn = accostTodayBtn;
    this.accostTodayClose = accostTodayClose;
    this.accostTodayEdit = accostTodayEdit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_today_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayAccostBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the view
    // that was not found, and lookups stop at the first miss.
    missingId: {
      id = R.id.accostTodayBtn;
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not be found.
      ShapeTextView accostTodayBtn = ViewBindings.findChildViewById(rootView, id);
      if (accostTodayBtn == null) {
        break missingId;
      }

      id = R.id.accostTodayClose;
      ImageView accostTodayClose = ViewBindings.findChildViewById(rootView, id);
      if (accostTodayClose == null) {
        break missingId;
      }

      id = R.id.accostTodayEdit;
      EditText accostTodayEdit = ViewBindings.findChildViewById(rootView, id);
      if (accostTodayEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTodayAccostBinding((RelativeLayout) rootView, accostTodayBtn,
          accostTodayClose, accostTodayEdit, recyclerView);
    }
    // Example: if accostTodayEdit is absent, the button and the close image are found, the edit
    // lookup breaks out, and the message ends with the full resource name of accostTodayEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
