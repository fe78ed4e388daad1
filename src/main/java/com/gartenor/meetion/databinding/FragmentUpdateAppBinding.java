/*
 * Binds the fragment_update_app layout, a FrameLayout root with a plain View bottomLine and five
 * TextViews. Callers either inflate, which builds the tree, optionally attaches it and then binds,
 * or call bind on a tree they already have. Both paths end in the same six lookups, and bind
 * either returns a fully populated binding or throws.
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

public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View because bind looks it up as View, so only generic View methods are
   * available on it.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView downloadProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upgradeInfo;

  private FragmentUpdateAppBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView downloadProgress, @NonNull TextView title, @NonNull TextView upgradeInfo) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.downloadProgress = downloadProgress;
    this.title = title;
    this.upgradeInfo = upgradeInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when attachToParent is false, so the root still
    // gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The six lookups run in field order. A break on any of them leaves the earlier views unused
    // and the later ones unsearched. For example, if only title is missing, bottomLine through
    // downloadProgress are found but thrown away, and upgradeInfo is never looked up.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.download_progress;
      TextView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade_info;
      TextView upgradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (upgradeInfo == null) {
        break missingId;
      }

      return new FragmentUpdateAppBinding((FrameLayout) rootView, bottomLine, cancelButton,
          confirmButton, downloadProgress, title, upgradeInfo);
    }
    // Reached only through a break, so id always holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
