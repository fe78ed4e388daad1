/*
 * Binds the item_report_type layout, whose root is a RelativeLayout, to a single ShapeTextView
 * field. Inflating goes through bind, which either finds the itemReportStv child and builds the
 * binding or throws with the missing id's name.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class ItemReportTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemReportStv;

  private ItemReportTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView itemReportStv) {
    this.rootView = rootView;
    this.itemReportStv = itemReportStv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeTextView itemReportStv = ViewBindings.findChildViewById(rootView, R.id.itemReportStv);
      if (itemReportStv == null) {
        // id is assigned only on this failure path, and the compiler accepts that because the code
        // after the block runs only after this break.
        id = R.id.itemReportStv;
        break missingId;
      }
      return new ItemReportTypeBinding((RelativeLayout) rootView, itemReportStv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
