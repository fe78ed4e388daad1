/*
 * Binds the activity_chat layout: a ConstraintLayout root with a RelativeLayout chat container, a
 * ShapeTextView, a LottieAnimationView and a FrameLayout. inflate delegates to bind, which looks
 * up the four children in the order chat_container, chatDestroy, lottieView, lottieViewGroup. It
 * throws a NullPointerException naming the first one that is absent.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout chatContainer;

  @NonNull
  public final ShapeTextView chatDestroy;

  /**
   * LottieAnimationView comes from the Lottie library; if the layout declares another class at
   * this id, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout lottieViewGroup;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout chatContainer, @NonNull ShapeTextView chatDestroy,
      @NonNull LottieAnimationView lottieView, @NonNull FrameLayout lottieViewGroup) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.chatDestroy = chatDestroy;
    this.lottieView = lottieView;
    this.lottieViewGroup = lottieViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, when lottieView is absent, chatContainer and chatDestroy have already been
    // found but are discarded, id equals R.id.lottieView at the break, and the exception names
    // lottieView.
    missingId: {
      id = R.id.chat_container;
      RelativeLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chatDestroy;
      ShapeTextView chatDestroy = ViewBindings.findChildViewById(rootView, id);
      if (chatDestroy == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.lottieViewGroup;
      FrameLayout lottieViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewGroup == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ActivityChatBinding((ConstraintLayout) rootView, chatContainer, chatDestroy,
          lottieView, lottieViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
