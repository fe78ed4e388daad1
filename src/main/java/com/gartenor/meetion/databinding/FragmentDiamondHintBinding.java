/*
 * Binds the fragment_diamond_hint layout: a FrameLayout root with an image cancel button and two
 * ShapeTextView buttons. inflate builds the tree detached, optionally adds it to the parent, and
 * passes it to bind. bind looks up each child by id and throws, naming the first one missing, so a
 * returned binding has all three fields set.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class FragmentDiamondHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ShapeTextView stvBtn1;

  @NonNull
  public final ShapeTextView stvBtn2;

  private FragmentDiamondHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCancel,
      @NonNull ShapeTextView stvBtn1, @NonNull ShapeTextView stvBtn2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.stvBtn1 = stvBtn1;
    this.stvBtn2 = stvBtn2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiamondHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_diamond_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondHintBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The lookup result is assigned as an ImageView, so if that id belonged to another view
      // type, this line would throw ClassCastException rather than report the view as missing.
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.stvBtn1;
      ShapeTextView stvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (stvBtn1 == null) {
        break missingId;
      }

      id = R.id.stvBtn2;
      ShapeTextView stvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (stvBtn2 == null) {
        break missingId;
      }

      return new FragmentDiamondHintBinding((FrameLayout) rootView, btnCancel, stvBtn1, stvBtn2);
    }
    // Only the id of the first missing view reaches the message; for example, with stvBtn1 and
    // stvBtn2 both absent, it names stvBtn1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
