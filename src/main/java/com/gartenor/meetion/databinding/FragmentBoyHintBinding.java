/*
 * Gives typed access to the boy hint layout: a FrameLayout root, a content LinearLayout and two
 * ShapeTextView children, all of them required. inflate builds the view tree and passes it to
 * bind. bind finds each child by ID in order and throws a NullPointerException naming the first
 * one missing, so a returned binding never holds a null view.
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

public final class FragmentBoyHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final ShapeTextView stvContent;

  private FragmentBoyHintBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnSubmit,
      @NonNull LinearLayout contentGroup, @NonNull ShapeTextView stvContent) {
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
  public static FragmentBoyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent so it gets the parent's layout params, but it is not
    // attached here. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_boy_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoyHintBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still naming the failing view.
    missingId: {
      id = R.id.btnSubmit;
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

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentBoyHintBinding((FrameLayout) rootView, btnSubmit, contentGroup, stvContent);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
