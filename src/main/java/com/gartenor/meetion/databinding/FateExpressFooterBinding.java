/*
 * Wraps the fate_express_footer layout, whose only referenced view is its RelativeLayout root.
 * bind therefore does no child lookups and just casts the root.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartenor.meetion.R;

public final class FateExpressFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FateExpressFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateExpressFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateExpressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view manually keeps the returned root as the
    // footer itself, even when a parent is given.
    View root = inflater.inflate(R.layout.fate_express_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateExpressFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only guard. The exception it
    // throws carries the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FateExpressFooterBinding((RelativeLayout) rootView);
  }
}
