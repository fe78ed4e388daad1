/*
 * Binds the fragment_face_send_dialog layout: cancel and submit texts, the picture being sent, the
 * recipient's avatar and nickname. Creation always ends in bind, which resolves five children by
 * id in a fixed order and refuses to build the binding if any is absent. Because the fields are
 * final and filled only after every lookup succeeds, code holding the binding can use all five
 * without null checks.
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

import com.gartenor.meetion.R;

/**
 * View binding for fragment_face_send_dialog: confirms sending a picture to a user (avatar, nickname).
 */
public final class FragmentFaceSendDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  private FragmentFaceSendDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull ImageView imageView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is what bind needs; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_face_send_dialog, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceSendDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, submit, image, avatar, nickname; the first null breaks out with id still
    // set to that lookup.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // For example, with ivAvatar absent from the layout, id is R.id.ivAvatar at the break and
      // tvNickname is never searched.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires a FrameLayout root.
      return new FragmentFaceSendDialogBinding((FrameLayout) rootView, btnCancel, btnSubmit,
          imageView, ivAvatar, tvNickname);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
