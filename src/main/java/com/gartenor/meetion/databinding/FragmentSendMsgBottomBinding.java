/*
 * Gives typed access to the fragment_send_msg_bottom layout: a FrameLayout root holding a
 * LinearLayout group, cancel and send TextViews, and an EditText. inflate creates the views and
 * passes the root to bind. bind looks up the four children one at a time and fails on the first
 * one it can't find. The class holds no state beyond these final references, so one instance stays
 * tied to one inflated tree.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class FragmentSendMsgBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText editText;

  private FragmentSendMsgBottomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull TextView btnCancel, @NonNull TextView btnSend,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.editText = editText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMsgBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMsgBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent gives layout parameters only. When
    // attachToParent is true, the view is added afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_send_msg_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMsgBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottomGroup, btnCancel, btnSend, editText. On the first null
    // result, id still holds that child's id, so the error names the earliest missing view even if
    // later ones are also absent.
    missingId: {
      id = R.id.bottomGroup;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a FrameLayout, or the cast
      // throws.
      return new FragmentSendMsgBottomBinding((FrameLayout) rootView, bottomGroup, btnCancel,
          btnSend, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from getResourceName is appended to a fixed prefix, so a missing view is
    // reported by its name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
