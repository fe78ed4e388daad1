/*
 * Binds the group-notice layout, whose RelativeLayout root holds an EditText, a TextView and a
 * title bar. inflate builds the view tree and hands it to bind. bind finds the three children,
 * throws an exception naming the first absent id, and otherwise stores them in final fields for
 * callers to use.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class ActivityGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText groupNoticeText;

  @NonNull
  public final TextView groupNoticeTextView;

  @NonNull
  public final TitleBarLayout groupNoticeTitleBar;

  private ActivityGroupNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText groupNoticeText, @NonNull TextView groupNoticeTextView,
      @NonNull TitleBarLayout groupNoticeTitleBar) {
    this.rootView = rootView;
    this.groupNoticeText = groupNoticeText;
    this.groupNoticeTextView = groupNoticeTextView;
    this.groupNoticeTitleBar = groupNoticeTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. The explicit
    // addView below does the attaching, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Checks run in a fixed order starting with group_notice_text. When several children are
      // absent, only the first one checked is named in the exception.
      id = R.id.group_notice_text;
      EditText groupNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeText == null) {
        break missingId;
      }

      id = R.id.groupNoticeTextView;
      TextView groupNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeTextView == null) {
        break missingId;
      }

      id = R.id.group_notice_title_bar;
      TitleBarLayout groupNoticeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityGroupNoticeBinding((RelativeLayout) rootView, groupNoticeText,
          groupNoticeTextView, groupNoticeTitleBar);
    }
    // Reached only by a break, so id still holds the id of the failed lookup; it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
