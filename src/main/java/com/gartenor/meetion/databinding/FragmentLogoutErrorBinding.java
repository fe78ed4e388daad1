/*
 * Binds the fragment_logout_error layout, either by inflating it or from a root that was already
 * inflated. It looks up the phone text view, the two relative-layout groups and the title view by
 * id, and keeps them as final fields for callers. Both inflate overloads end in bind, so an
 * instance is built only after all four children have been found.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentLogoutErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView destroyAccountPhone;

  @NonNull
  public final RelativeLayout destroyGroup1;

  @NonNull
  public final RelativeLayout destroyGroup2;

  @NonNull
  public final TitleView titleView;

  private FragmentLogoutErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView destroyAccountPhone, @NonNull RelativeLayout destroyGroup1,
      @NonNull RelativeLayout destroyGroup2, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.destroyAccountPhone = destroyAccountPhone;
    this.destroyGroup1 = destroyGroup1;
    this.destroyGroup2 = destroyGroup2;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; attaching is left to
    // the next step. When attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_logout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.destroyAccount_phone;
      TextView destroyAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccountPhone == null) {
        break missingId;
      }

      id = R.id.destroy_group1;
      RelativeLayout destroyGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (destroyGroup1 == null) {
        break missingId;
      }

      id = R.id.destroy_group2;
      RelativeLayout destroyGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (destroyGroup2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLogoutErrorBinding((RelativeLayout) rootView, destroyAccountPhone,
          destroyGroup1, destroyGroup2, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
