/*
 * Holds typed references to the fragment_face_chat_dialog views: a card container, the list of
 * chats and a cancel text. Inflation and binding share one path. inflate creates the view tree,
 * attaches it only on request and always passes the root to bind. bind resolves the three children
 * in order and throws on the first absent one, so a constructed binding never has a null field.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

/**
 * View binding for fragment_face_chat_dialog: a bottom sheet listing the chats to send a picture to, and cancel.
 */
public final class FragmentFaceChatDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bottomGroup;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFaceChatDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bottomGroup, @NonNull TextView btnCancel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching; the caller places the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout root; the parent, if any,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_face_chat_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceChatDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the error path with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.bottomGroup;
      CardView bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      // For example, if bottomGroup is found but btnCancel is not, id is R.id.btnCancel at the
      // break and the message names that view.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentFaceChatDialogBinding((FrameLayout) rootView, bottomGroup, btnCancel,
          recyclerView);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
