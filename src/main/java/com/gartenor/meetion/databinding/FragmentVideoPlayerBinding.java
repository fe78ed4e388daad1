/*
 * Wraps the fragment_video_player layout: a FrameLayout root with a download image, a background
 * view, a TitleView and a VideoPlayer, all four required. inflate inflates without attaching, adds
 * the root to the parent when asked, and delegates to bind. bind finds the views in a fixed order
 * and fails on the first one missing.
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

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.yc.video.player.VideoPlayer;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageDownloadBtn;

  @NonNull
  public final View videoBackground;

  @NonNull
  public final TitleView videoTitleView;

  @NonNull
  public final VideoPlayer videoView;

  private FragmentVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageDownloadBtn, @NonNull View videoBackground,
      @NonNull TitleView videoTitleView, @NonNull VideoPlayer videoView) {
    this.rootView = rootView;
    this.imageDownloadBtn = imageDownloadBtn;
    this.videoBackground = videoBackground;
    this.videoTitleView = videoTitleView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first missing id. For
    // example, if videoTitleView and videoView are both absent, only videoTitleView is reported,
    // because videoView is never checked.
    missingId: {
      id = R.id.imageDownloadBtn;
      ImageView imageDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloadBtn == null) {
        break missingId;
      }

      id = R.id.video_background;
      View videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      id = R.id.videoTitleView;
      TitleView videoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentVideoPlayerBinding((FrameLayout) rootView, imageDownloadBtn,
          videoBackground, videoTitleView, videoView);
    }
    // Converts the numeric id into its full resource name for the message. The exception type is
    // NullPointerException even though a view is missing rather than a null being dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
