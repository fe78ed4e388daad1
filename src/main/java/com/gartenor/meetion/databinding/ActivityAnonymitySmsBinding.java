/*
 * Binds the activity_anonymity_sms layout, whose RelativeLayout root holds fourteen referenced
 * child views. These include two EditTexts for phone and content, two ImageViews, a CardView,
 * several TextViews, and a ShapeTextView and TitleView from an external widget library. inflate
 * loads the layout and hands its root to bind. bind resolves each child by id in the order the
 * fields are declared and constructs the binding only after every lookup succeeds. A missing id
 * aborts with a NullPointerException carrying that id's resource name, so a layout edit that
 * removes or renames one of these ids fails at bind time.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class ActivityAnonymitySmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final TextView diamondTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewClear;

  @NonNull
  public final CardView imageViewGroup;

  @NonNull
  public final TextView imageViewProgress;

  /**
   * issueSubmit and titleView come from com.selsavel.tools. The generic result of
   * findChildViewById is checked against the declared type on assignment, so the layout must use
   * these exact classes (or subclasses) at those ids, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView issueSubmit;

  @NonNull
  public final TextView issueTime;

  @NonNull
  public final TextView selectSmsContent;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvSmsTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAnonymitySmsBinding(@NonNull RelativeLayout rootView, @NonNull TextView diamond,
      @NonNull TextView diamondTitle, @NonNull EditText etContent, @NonNull EditText etPhone,
      @NonNull ImageView imageView, @NonNull ImageView imageViewClear,
      @NonNull CardView imageViewGroup, @NonNull TextView imageViewProgress,
      @NonNull ShapeTextView issueSubmit, @NonNull TextView issueTime,
      @NonNull TextView selectSmsContent, @NonNull TitleView titleView,
      @NonNull TextView tvContentSize, @NonNull TextView tvSmsTime) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.diamondTitle = diamondTitle;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.imageView = imageView;
    this.imageViewClear = imageViewClear;
    this.imageViewGroup = imageViewGroup;
    this.imageViewProgress = imageViewProgress;
    this.issueSubmit = issueSubmit;
    this.issueTime = issueTime;
    this.selectSmsContent = selectSmsContent;
    this.titleView = titleView;
    this.tvContentSize = tvContentSize;
    this.tvSmsTime = tvSmsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnonymitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnonymitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anonymity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnonymitySmsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If et_content were missing, diamond and diamond_title would already be found, the block
    // would break with id equal to R.id.et_content, and no later view would be looked up; the
    // throw then reports et_content.
    missingId: {
      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      // The XML ids mix snake_case (diamond_title, et_content, imageView_clear) and camelCase,
      // while the fields are all camelCase, so a field name cannot always be used as the id when
      // editing the layout.
      id = R.id.diamond_title;
      TextView diamondTitle = ViewBindings.findChildViewById(rootView, id);
      if (diamondTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_clear;
      ImageView imageViewClear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClear == null) {
        break missingId;
      }

      id = R.id.imageViewGroup;
      CardView imageViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroup == null) {
        break missingId;
      }

      id = R.id.imageView_progress;
      TextView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      id = R.id.issueSubmit;
      ShapeTextView issueSubmit = ViewBindings.findChildViewById(rootView, id);
      if (issueSubmit == null) {
        break missingId;
      }

      id = R.id.issue_time;
      TextView issueTime = ViewBindings.findChildViewById(rootView, id);
      if (issueTime == null) {
        break missingId;
      }

      id = R.id.selectSmsContent;
      TextView selectSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (selectSmsContent == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContentSize;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      id = R.id.tvSmsTime;
      TextView tvSmsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAnonymitySmsBinding((RelativeLayout) rootView, diamond, diamondTitle,
          etContent, etPhone, imageView, imageViewClear, imageViewGroup, imageViewProgress,
          issueSubmit, issueTime, selectSmsContent, titleView, tvContentSize, tvSmsTime);
    }
    // id comes from R and was just used for a lookup, so it resolves to a full package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
