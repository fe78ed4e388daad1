/*
 * Gives typed access to the download_app_notification layout: a RelativeLayout root with three
 * TextViews and a ProgressBar. inflate creates the view tree and passes it to bind, which resolves
 * the four children in a fixed order. bind returns a holder only if every child is present, and
 * otherwise throws naming the first one missing.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class DownloadAppNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final TextView itemPause;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ProgressBar progressBar;

  private DownloadAppNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCancel, @NonNull TextView itemPause, @NonNull TextView itemTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.itemCancel = itemCancel;
    this.itemPause = itemPause;
    this.itemTitle = itemTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens on the next step. So
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.download_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAppNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result jumps out of the labelled
    // block. The checks run cancel, pause, title, then progressBar. With both pause and
    // progressBar missing, the error names pause.
    missingId: {
      id = R.id.item_cancel;
      TextView itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      id = R.id.item_pause;
      TextView itemPause = ViewBindings.findChildViewById(rootView, id);
      if (itemPause == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type gives a
      // ClassCastException here instead of the missing-view error.
      return new DownloadAppNotificationBinding((RelativeLayout) rootView, itemCancel, itemPause,
          itemTitle, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
