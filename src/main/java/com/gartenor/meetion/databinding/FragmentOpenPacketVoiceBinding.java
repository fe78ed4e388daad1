/*
 * Binds the fragment_open_packet_voice layout, whose root is a FrameLayout, to five typed views:
 * two ShapeTextView buttons, an ImageView and two TextViews. Both inflate overloads end in bind.
 * bind looks up each required child by id and passes them to the private constructor. If any child
 * is absent, it throws an exception naming the first id it could not find. Callers then reach the
 * views through the public final fields and the root through getRoot.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

/**
 * Holds only the views found by bind. A returned instance therefore never has a null field.
 */
public final class FragmentOpenPacketVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView voiceBtn;

  @NonNull
  public final TextView voiceContent;

  @NonNull
  public final TextView voiceTime;

  private FragmentOpenPacketVoiceBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnSubmit,
      @NonNull ImageView voiceBtn, @NonNull TextView voiceContent, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.voiceBtn = voiceBtn;
    this.voiceContent = voiceContent;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenPacketVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenPacketVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind runs on the detached root first. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_open_packet_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenPacketVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view. For
    // example, if voiceBtn is absent, btnCancel and btnSubmit were found and then dropped, and id
    // stays R.id.voiceBtn. The message then names that entry even if voiceContent is missing too.
    missingId: {
      id = R.id.btnCancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.voiceContent;
      TextView voiceContent = ViewBindings.findChildViewById(rootView, id);
      if (voiceContent == null) {
        break missingId;
      }

      id = R.id.voiceTime;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentOpenPacketVoiceBinding((FrameLayout) rootView, btnCancel, btnSubmit,
          voiceBtn, voiceContent, voiceTime);
    }
    // getResourceName turns the int id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
