/*
 * Gives typed access to the pay-diamond hint layout: a cancel ImageView, the btnGift and
 * btnWatchAd buttons, a content TextView and sayHelloSettingBtn, all under a FrameLayout root.
 * inflate builds the tree without attaching it, adds it to parent on request, and passes it to
 * bind. bind either returns a complete object or throws a NullPointerException naming the first
 * child id it could not find. The fields are final and set once, so the object is a fixed holder
 * of views.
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

public final class FragmentSayHelloPayDiamondHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ShapeTextView btnGift;

  @NonNull
  public final ShapeTextView btnWatchAd;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sayHelloSettingBtn;

  private FragmentSayHelloPayDiamondHintBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ShapeTextView btnGift,
      @NonNull ShapeTextView btnWatchAd, @NonNull TextView content,
      @NonNull TextView sayHelloSettingBtn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGift = btnGift;
    this.btnWatchAd = btnWatchAd;
    this.content = content;
    this.sayHelloSettingBtn = sayHelloSettingBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSayHelloPayDiamondHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSayHelloPayDiamondHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the root as the returned view, and addView attaches it when
    // asked. parent may therefore be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_say_hello_pay_diamond_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSayHelloPayDiamondHintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If btnCancel and content are both absent, btnCancel is the one
      // reported.
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGift;
      ShapeTextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      ShapeTextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      // The view found for R.id.content must be a TextView, or the assignment throws
      // ClassCastException.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sayHelloSettingBtn;
      TextView sayHelloSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloSettingBtn == null) {
        break missingId;
      }

      // All five views were found. The cast requires the layout's top view to be a FrameLayout.
      return new FragmentSayHelloPayDiamondHintBinding((FrameLayout) rootView, btnCancel, btnGift,
          btnWatchAd, content, sayHelloSettingBtn);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
