/*
 * Wraps fragment_new_user, a LinearLayout root holding the selectTimeBtn and sendMessageBtn text
 * views. bind looks them up in that order and builds the binding only if both exist, otherwise
 * throwing with the name of the first one missing.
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

import com.gartenor.meetion.R;

public final class FragmentNewUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectTimeBtn;

  @NonNull
  public final TextView sendMessageBtn;

  private FragmentNewUserBinding(@NonNull LinearLayout rootView, @NonNull TextView selectTimeBtn,
      @NonNull TextView sendMessageBtn) {
    this.rootView = rootView;
    this.selectTimeBtn = selectTimeBtn;
    this.sendMessageBtn = sendMessageBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; the view is added manually, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error names the view that failed: if selectTimeBtn is
    // found but sendMessageBtn is not, id is R.id.sendMessageBtn when the throw runs.
    missingId: {
      id = R.id.selectTimeBtn;
      TextView selectTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeBtn == null) {
        break missingId;
      }

      id = R.id.sendMessageBtn;
      TextView sendMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentNewUserBinding((LinearLayout) rootView, selectTimeBtn, sendMessageBtn);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
