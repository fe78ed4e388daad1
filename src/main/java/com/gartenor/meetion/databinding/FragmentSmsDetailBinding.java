/*
 * Gives typed access to the fragment_sms_detail layout. The layout has a RelativeLayout root with
 * text views, an image inside a CardView, a NestedScrollView, a TabLayout and a TitleView, nine
 * children in all. inflate builds the tree and passes it to bind. bind looks up every child by id
 * and builds an instance only when all nine are present. The fields are final and set once, in the
 * order the constructor receives them.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSmsDetailBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts the passed view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final NestedScrollView group;

  @NonNull
  public final TextView imageHeadTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView imageViewGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSmsTime;

  /**
   * The constructor's argument order must match the variables passed by bind. All arguments are
   * non-null, because bind never calls this with a missing view.
   */
  private FragmentSmsDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView etContent,
      @NonNull TextView etPhone, @NonNull NestedScrollView group, @NonNull TextView imageHeadTitle,
      @NonNull ImageView imageView, @NonNull CardView imageViewGroup, @NonNull TabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull TextView tvSmsTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.group = group;
    this.imageHeadTitle = imageHeadTitle;
    this.imageView = imageView;
    this.imageViewGroup = imageViewGroup;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvSmsTime = tvSmsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout parameters. It is then
    // attached when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through the nine ids in a fixed order. The first null result breaks out with id
    // still set to that view's id, so any later missing views are not reported.
    missingId: {
      // The layout id et_content becomes the field etContent; the other underscored ids follow the
      // same conversion to camel case.
      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.group;
      NestedScrollView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image_head_title;
      TextView imageHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // imageViewGroup is looked up on its own, as a CardView separate from imageView, so both ids
      // must exist in the layout.
      id = R.id.imageViewGroup;
      CardView imageViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvSmsTime;
      TextView tvSmsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast of rootView throws a
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentSmsDetailBinding((RelativeLayout) rootView, etContent, etPhone, group,
          imageHeadTitle, imageView, imageViewGroup, tabLayout, titleView, tvSmsTime);
    }
    // getResourceName turns the failing numeric id into its resource name, which is then joined to
    // the message prefix before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
