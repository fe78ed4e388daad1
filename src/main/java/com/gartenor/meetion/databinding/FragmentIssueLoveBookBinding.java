/*
 * Binds the fragment_issue_love_book layout, a text input inside a shaped group, a list, a title
 * bar and a title menu, to typed fields. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves five child ids in turn and throws on the first one that is absent.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

/**
 * Built only through bind, because the constructor is private; the fields never change after
 * construction.
 */
public final class FragmentIssueLoveBookBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to RelativeLayout, so a root of another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ShapeRelativeLayout editTextGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView titleMenu;

  @NonNull
  public final TitleView titleView;

  private FragmentIssueLoveBookBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull ShapeRelativeLayout editTextGroup,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView titleMenu,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextGroup = editTextGroup;
    this.recyclerView = recyclerView;
    this.titleMenu = titleMenu;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueLoveBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueLoveBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_issue_love_book, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueLoveBookBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error message.
    int id;
    // A missing view breaks out of this block, past the return, to the throw below.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextGroup;
      ShapeRelativeLayout editTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (editTextGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      ShapeTextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new FragmentIssueLoveBookBinding((RelativeLayout) rootView, editText, editTextGroup,
          recyclerView, titleMenu, titleView);
    }
    // The id of the failed lookup becomes a readable resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
