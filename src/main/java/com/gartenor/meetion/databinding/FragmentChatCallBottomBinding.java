/*
 * Binds the views of fragment_chat_call_bottom to typed fields. inflate creates the tree, and bind
 * finds five required children by id in order, failing on the first absent one with a
 * NullPointerException that names it. bottomContainer is not looked up: it is the root itself cast
 * to FrameLayout, so it and getRoot return the same object.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

/**
 * Holds only final references into one inflated tree.
 */
public final class FragmentChatCallBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audioCall;

  @NonNull
  public final RelativeLayout audioCallBtn;

  /**
   * Filled by casting the root in bind, so it is the same view as rootView.
   */
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView videoCall;

  @NonNull
  public final RelativeLayout videoCallBtn;

  private FragmentChatCallBottomBinding(@NonNull FrameLayout rootView, @NonNull TextView audioCall,
      @NonNull RelativeLayout audioCallBtn, @NonNull FrameLayout bottomContainer,
      @NonNull LinearLayout bottomGroup, @NonNull TextView videoCall,
      @NonNull RelativeLayout videoCallBtn) {
    this.rootView = rootView;
    this.audioCall = audioCall;
    this.audioCallBtn = audioCallBtn;
    this.bottomContainer = bottomContainer;
    this.bottomGroup = bottomGroup;
    this.videoCall = videoCall;
    this.videoCallBtn = videoCallBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCallBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentChatCallBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this method adds the view itself, and only when asked.
    View root = inflater.inflate(R.layout.fragment_chat_call_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatCallBottomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // A failed lookup breaks out with id set to that view's id; if both audioCall and videoCall
    // are missing, audioCall is reported.
    missingId: {
      id = R.id.audioCall;
      TextView audioCall = ViewBindings.findChildViewById(rootView, id);
      if (audioCall == null) {
        break missingId;
      }

      id = R.id.audioCallBtn;
      RelativeLayout audioCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioCallBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout bottomContainer = (FrameLayout) rootView;

      id = R.id.bottomGroup;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.videoCall;
      TextView videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      id = R.id.videoCallBtn;
      RelativeLayout videoCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoCallBtn == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field passed here is non-null.
      return new FragmentChatCallBottomBinding((FrameLayout) rootView, audioCall, audioCallBtn,
          bottomContainer, bottomGroup, videoCall, videoCallBtn);
    }
    // getResourceName gives the failing id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
