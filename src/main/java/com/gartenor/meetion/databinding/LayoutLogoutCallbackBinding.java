/*
 * Wraps the layout_logout_callback layout. Its LinearLayout root is exposed as getRoot and as
 * llNetError, and a single image child is looked up by id. inflate builds the tree and bind
 * constructs the binding, throwing NullPointerException if the image is not found.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class LayoutLogoutCallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, under the name llNetError; it is not found by id.
   */
  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final ImageView loadingEmpty;

  private LayoutLogoutCallbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNetError, @NonNull ImageView loadingEmpty) {
    this.rootView = rootView;
    this.llNetError = llNetError;
    this.loadingEmpty = loadingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoutCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoutCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is only through addView below; a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_logout_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoutCallbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before the one lookup runs.
      LinearLayout llNetError = (LinearLayout) rootView;

      // Only one lookup, so any break leaves id at R.id.loading_empty and the message always names
      // that id.
      id = R.id.loading_empty;
      ImageView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      return new LayoutLogoutCallbackBinding((LinearLayout) rootView, llNetError, loadingEmpty);
    }
    // Reached only when the image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
