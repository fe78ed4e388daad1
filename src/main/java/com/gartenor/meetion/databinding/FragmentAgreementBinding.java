/*
 * Holds a TitleView and an X5WebView from the fragment_agreement layout under a LinearLayout root.
 * The inflate overloads build the tree and call bind. bind finds both children by id and builds
 * the holder only if neither is missing.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.weight.X5WebView;

public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  /**
   * The lookup result is assigned to X5WebView, so the view with this id must be of that class or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final X5WebView webView;

  private FragmentAgreementBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; here the parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    // id names the first required view that was not found
    int id;
    // If titleView is missing, webView is never searched and id stays R.id.titleView for the
    // message.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAgreementBinding((LinearLayout) rootView, titleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
