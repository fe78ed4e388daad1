/*
 * Typed view access for the image and video preview layout: a RelativeLayout root with a download
 * button image and a pager indicator. inflate produces the view tree and routes it through bind.
 * bind requires both children and otherwise throws with the missing view's resource name.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.viewpager.ViewPagerIndicator;
import com.gartenor.meetion.R;

public final class FragmentPreviewImageAndVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDownloadBtn;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  private FragmentPreviewImageAndVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDownloadBtn, @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.imageDownloadBtn = imageDownloadBtn;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewImageAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewImageAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; attachment, when requested, is the addView
    // call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview_image_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewImageAndVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageDownloadBtn is searched first, so when both views are absent the exception names it
      // rather than viewPagerIndicator.
      id = R.id.imageDownloadBtn;
      ImageView imageDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloadBtn == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentPreviewImageAndVideoBinding((RelativeLayout) rootView, imageDownloadBtn,
          viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
