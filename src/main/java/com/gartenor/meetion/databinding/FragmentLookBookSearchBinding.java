/*
 * Binds the fragment_look_book_search layout: a LinearLayout root with an edit text, its clear
 * image view and a title view, all required. The inflate overloads delegate to bind, which checks
 * the children in order. If one is missing it throws a NullPointerException naming the first
 * missing id rather than returning a partial binding.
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

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentLookBookSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView editTextClear;

  @NonNull
  public final TitleView titleView;

  private FragmentLookBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView editTextClear,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextClear = editTextClear;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below; inflating with the parent still lets the
    // root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_look_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookBookSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. When
    // editText and titleView are both absent, the error names editText.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextClear;
      ImageView editTextClear = ViewBindings.findChildViewById(rootView, id);
      if (editTextClear == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs a LinearLayout root.
      return new FragmentLookBookSearchBinding((LinearLayout) rootView, editText, editTextClear,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
