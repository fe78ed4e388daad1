/*
 * Binds fragment_face_item's search text box and its clear icon to typed fields under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind, which
 * resolves both views and throws if either is absent. The list area in the layout has no field
 * here, so it is reached from getRoot.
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

import com.gartenor.meetion.R;

/**
 * View binding for fragment_face_item: a search box with its clear button above the picture grid.
 * The layout also includes include_smart_recycler_view (no id); the fragment binds it from the root.
 */
public final class FragmentFaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView editTextClear;

  private FragmentFaceItemBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView editTextClear) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextClear = editTextClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_face_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both lookups one shared exit to the error path, with id naming the
    // view that failed.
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

      // The root must be a LinearLayout; another root type throws ClassCastException.
      return new FragmentFaceItemBinding((LinearLayout) rootView, editText, editTextClear);
    }
    // Converts the failing id to its resource name so the exception can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
