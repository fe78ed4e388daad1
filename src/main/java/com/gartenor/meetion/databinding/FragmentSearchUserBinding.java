/*
 * Holds direct references to the four child views of the search-user layout under its LinearLayout
 * root, so callers reach them without repeated lookups. A caller either inflates the layout
 * through an inflate overload, which always ends in bind, or passes an already inflated view
 * straight to bind. bind resolves each child by id in a fixed order and builds the instance only
 * when all four are found; otherwise it throws, naming the first id it could not find.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ShapeTextView searchBtn;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final TitleView titleView;

  private FragmentSearchUserBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ShapeTextView searchBtn, @NonNull ImageView searchClear,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.editText = editText;
    this.searchBtn = searchBtn;
    this.searchClear = searchClear;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
    // hand; this way bind always receives the layout's own root rather than the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves it naming exactly the
    // absent view; for example, if editText and searchBtn resolve but searchClear does not, the
    // message carries searchClear's resource name.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ShapeTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchClear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a view with any other root type
      // makes this throw ClassCastException instead of the missing-view error.
      return new FragmentSearchUserBinding((LinearLayout) rootView, editText, searchBtn,
          searchClear, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
