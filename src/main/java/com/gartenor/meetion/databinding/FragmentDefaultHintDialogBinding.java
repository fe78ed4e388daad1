/*
 * Binds the fragment_default_hint_dialog layout, a FrameLayout root with a content text and two
 * button texts. The no-parent inflate delegates to the three-argument one, which inflates
 * detached, optionally attaches, and passes the root to bind. bind resolves the three children by
 * id and either returns a binding with every field set or throws, naming the first id it could not
 * find.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class FragmentDefaultHintDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hintBtn1;

  @NonNull
  public final TextView hintBtn2;

  @NonNull
  public final TextView hintContent;

  private FragmentDefaultHintDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView hintBtn1, @NonNull TextView hintBtn2, @NonNull TextView hintContent) {
    this.rootView = rootView;
    this.hintBtn1 = hintBtn1;
    this.hintBtn2 = hintBtn2;
    this.hintContent = hintContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; passing attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_default_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultHintDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the message: hint_btn1 is checked before hint_btn2 and
      // hint_content, so if all three are absent only hint_btn1 is reported.
      id = R.id.hint_btn1;
      TextView hintBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (hintBtn1 == null) {
        break missingId;
      }

      id = R.id.hint_btn2;
      TextView hintBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (hintBtn2 == null) {
        break missingId;
      }

      id = R.id.hint_content;
      TextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; any other root type throws ClassCastException.
      return new FragmentDefaultHintDialogBinding((FrameLayout) rootView, hintBtn1, hintBtn2,
          hintContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
