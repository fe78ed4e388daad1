/*
 * View binding for fragment_girl_hint. bind looks up the submit button, the content group and the
 * content text view under a FrameLayout root and wraps them. The inflate overloads create the view
 * first and then call bind. If a child is missing, the lookup ends early and throws an exception
 * that names that view's resource.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentGirlHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final ShapeTextView stvContent;

  private FragmentGirlHintBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull LinearLayout contentGroup,
      @NonNull ShapeTextView stvContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentGroup = contentGroup;
    this.stvContent = stvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGirlHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGirlHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, then added by hand only when
    // attachToParent is true, so parent must be non-null then.
    View view = inflater.inflate(R.layout.fragment_girl_hint, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentGirlHintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id holding the first missing
    // view; reaching the return means all three were found.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById returns a generic View, and the assignment casts it, so a view of
      // another class under this id throws ClassCastException.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.stv_content;
      ShapeTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      // The cast assumes the top-level view of the layout is a FrameLayout.
      return new FragmentGirlHintBinding((FrameLayout) rootView, btnSubmit, contentGroup,
          stvContent);
    }
    // Example: if content_group is absent, the block exits with id set to R.id.content_group, and
    // getResourceName turns that number into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
