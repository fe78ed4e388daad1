/*
 * Binds the select_address layout, a RelativeLayout root that contains three WheelViews, the
 * LinearLayout optionspicker, and two TextViews, selectCancel and selectSubmit. inflate reads the
 * layout and passes its root to bind. bind looks up all six children by id in declaration order
 * and throws a NullPointerException naming the first missing id. Otherwise it returns a binding
 * whose public final fields give callers the views directly.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.gartenor.meetion.R;

public final class SelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView selectSubmit;

  /**
   * Private so that every instance comes from bind with all six views already found.
   */
  private SelectAddressBinding(@NonNull RelativeLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView selectCancel,
      @NonNull TextView selectSubmit) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.selectCancel = selectCancel;
    this.selectSubmit = selectSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot() in a hierarchy
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while parent still shapes the layout params;
    // attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If options1 and options2 are found but options3 is not, id still holds R.id.options3 when
    // the block is left, so the message names options3, and optionspicker, selectCancel and
    // selectSubmit are never looked up.
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.selectCancel;
      TextView selectCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.selectSubmit;
      TextView selectSubmit = ViewBindings.findChildViewById(rootView, id);
      if (selectSubmit == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the root of the bound tree has that type; another root
      // throws ClassCastException.
      return new SelectAddressBinding((RelativeLayout) rootView, options1, options2, options3,
          optionspicker, selectCancel, selectSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
