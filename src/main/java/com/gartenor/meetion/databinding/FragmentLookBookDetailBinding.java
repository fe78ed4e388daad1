/*
 * Binds the fragment_look_book_detail layout and exposes its ratio image background, two text
 * views, title view, ViewPager2 and page indicator as final fields. inflate inflates the layout
 * and hands the root to bind, which looks up the six children in order. It builds the binding only
 * when all six are present; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.tools.weight.image.RatioImageView;
import com.selsavel.tools.weight.title.TitleView;
import com.selsavel.tools.weight.viewpager.ViewPagerIndicator;
import com.gartenor.meetion.R;

public final class FragmentLookBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView backgroundView;

  @NonNull
  public final TextView itemThumbs;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  private FragmentLookBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView backgroundView, @NonNull TextView itemThumbs,
      @NonNull TitleView titleView, @NonNull TextView tvContent, @NonNull ViewPager2 viewPager,
      @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.itemThumbs = itemThumbs;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_look_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookBookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both viewPager and viewPagerIndicator are absent, the
    // message names viewPager, the first one checked.
    missingId: {
      id = R.id.backgroundView;
      RatioImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.item_thumbs;
      TextView itemThumbs = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbs == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentLookBookDetailBinding((LinearLayout) rootView, backgroundView, itemThumbs,
          titleView, tvContent, viewPager, viewPagerIndicator);
    }
    // getResourceName turns the integer id into its full resource name, so the message carries a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
