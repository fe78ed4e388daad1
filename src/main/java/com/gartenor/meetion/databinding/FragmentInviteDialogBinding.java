/*
 * Binds the fragment_invite_dialog layout, giving typed fields for an invite-code text, a share
 * background view, two LinearLayout buttons, a share group and a QR image view. inflate produces
 * the tree and always finishes in bind, while bind can also take a tree inflated elsewhere. bind
 * checks the six ids one after another and constructs the binding only when all are present; the
 * first absent one ends the search and is named in a thrown NullPointerException.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class FragmentInviteDialogBinding implements ViewBinding {
  /**
   * Root of the dialog layout; getRoot returns it and bind fills it by casting the given view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inviteCode;

  /**
   * Declared as plain View, so its lookup accepts whatever view class carries the share_bg id.
   */
  @NonNull
  public final View shareBg;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final LinearLayout shareDownload;

  /**
   * A RelativeLayout distinct from the root, found by id beneath it rather than taken from
   * rootView.
   */
  @NonNull
  public final RelativeLayout shareGroup;

  @NonNull
  public final ImageView shareQr;

  /**
   * Private constructor; bind is the only caller, so the six child fields are non-null for every
   * instance.
   */
  private FragmentInviteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inviteCode, @NonNull View shareBg, @NonNull LinearLayout shareBtn,
      @NonNull LinearLayout shareDownload, @NonNull RelativeLayout shareGroup,
      @NonNull ImageView shareQr) {
    this.rootView = rootView;
    this.inviteCode = inviteCode;
    this.shareBg = shareBg;
    this.shareBtn = shareBtn;
    this.shareDownload = shareDownload;
    this.shareGroup = shareGroup;
    this.shareQr = shareQr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach stays false so the returned view is the dialog
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_invite_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The layout mixes id styles: invite_code, share_bg, share_group and share_qr are snake
      // case, while shareBtn and shareDownload are camel case; the fields are all camel case.
      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.share_bg;
      View shareBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareDownload;
      LinearLayout shareDownload = ViewBindings.findChildViewById(rootView, id);
      if (shareDownload == null) {
        break missingId;
      }

      id = R.id.share_group;
      RelativeLayout shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.share_qr;
      ImageView shareQr = ViewBindings.findChildViewById(rootView, id);
      if (shareQr == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentInviteDialogBinding((RelativeLayout) rootView, inviteCode, shareBg,
          shareBtn, shareDownload, shareGroup, shareQr);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
