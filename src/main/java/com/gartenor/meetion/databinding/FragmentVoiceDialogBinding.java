/*
 * Gives typed access to the views of fragment_voice_dialog: two image views, three text views and
 * a ShapeTextView under a FrameLayout root. inflate creates the layout and delegates to bind. bind
 * resolves the six required children by id in declaration order and throws on the first absent
 * one, so a returned binding always holds non-null views.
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

public final class FragmentVoiceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarMine;

  @NonNull
  public final ImageView avatarOther;

  @NonNull
  public final ShapeTextView btnClose;

  @NonNull
  public final TextView nicknameMine;

  @NonNull
  public final TextView nicknameOther;

  @NonNull
  public final TextView voiceTime;

  private FragmentVoiceDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarMine,
      @NonNull ImageView avatarOther, @NonNull ShapeTextView btnClose,
      @NonNull TextView nicknameMine, @NonNull TextView nicknameOther,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.avatarMine = avatarMine;
    this.avatarOther = avatarOther;
    this.btnClose = btnClose;
    this.nicknameMine = nicknameMine;
    this.nicknameOther = nicknameOther;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when asked; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_voice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids mix underscore and camel-case names, such as avatar_mine and btnClose, and each must
    // match the layout exactly. Otherwise findChildViewById returns null and the block ends with
    // that id.
    missingId: {
      id = R.id.avatar_mine;
      ImageView avatarMine = ViewBindings.findChildViewById(rootView, id);
      if (avatarMine == null) {
        break missingId;
      }

      id = R.id.avatar_other;
      ImageView avatarOther = ViewBindings.findChildViewById(rootView, id);
      if (avatarOther == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ShapeTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.nicknameMine;
      TextView nicknameMine = ViewBindings.findChildViewById(rootView, id);
      if (nicknameMine == null) {
        break missingId;
      }

      id = R.id.nicknameOther;
      TextView nicknameOther = ViewBindings.findChildViewById(rootView, id);
      if (nicknameOther == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // All six views were found; the cast requires the inflated root to be a FrameLayout.
      return new FragmentVoiceDialogBinding((FrameLayout) rootView, avatarMine, avatarOther,
          btnClose, nicknameMine, nicknameOther, voiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
