/*
 * Binds a group-name editing layout: a FrameLayout root with an EditText, two TextView buttons and
 * a title TextView. inflate builds R.layout.fragment_edit_group_name and delegates to bind. bind
 * looks up the four children in order and throws naming the first missing id. Otherwise it returns
 * a binding whose public fields give direct access to them.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuigroup.R;

public final class FragmentEditGroupNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textViewBtn1;

  @NonNull
  public final TextView textViewBtn2;

  @NonNull
  public final TextView titleView;

  private FragmentEditGroupNameBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull TextView textViewBtn1, @NonNull TextView textViewBtn2, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.editText = editText;
    this.textViewBtn1 = textViewBtn1;
    this.textViewBtn2 = textViewBtn2;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root without attaching it.
    // Attachment is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGroupNameBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in the order editText, textViewBtn1, textViewBtn2, titleView. For example,
      // with both buttons missing, only textViewBtn1 appears in the message.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textViewBtn1;
      TextView textViewBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn1 == null) {
        break missingId;
      }

      id = R.id.textViewBtn2;
      TextView textViewBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; otherwise ClassCastException is thrown before any
      // binding exists.
      return new FragmentEditGroupNameBinding((FrameLayout) rootView, editText, textViewBtn1,
          textViewBtn2, titleView);
    }
    // Reached only via a break; builds the message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
