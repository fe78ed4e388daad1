/*
 * Binds the fragment_image_detail layout, exposing a background view, a download button, a page
 * indicator and a ViewPager2 as typed fields. inflate builds the tree and hands it to bind, which
 * looks up the four required ids in order and either constructs the binding or throws naming the
 * first id it could not find. The root must be a FrameLayout, because bind casts it before
 * building.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.tools.weight.viewpager.ViewPagerIndicator;
import com.gartenor.meetion.R;

public final class FragmentImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView imageDownloadBtn;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; only bind creates instances, after all four lookups succeed, so every field is
   * non-null.
   */
  private FragmentImageDetailBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull ImageView imageDownloadBtn, @NonNull ViewPagerIndicator viewPagerIndicator,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.imageDownloadBtn = imageDownloadBtn;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, the view a fragment hands back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params while still returning
    // the layout root itself.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    // Attaching is done manually afterwards, so parent must not be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order; id is updated first so a break leaves it pointing at the view
      // that was missing.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.imageDownloadBtn;
      ImageView imageDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloadBtn == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast fails with ClassCastException if the
      // layout's top view is not a FrameLayout.
      return new FragmentImageDetailBinding((FrameLayout) rootView, backgroundView,
          imageDownloadBtn, viewPagerIndicator, viewpager);
    }
    // Only a break lands here; getResourceName makes the int id readable for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
