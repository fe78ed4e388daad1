/*
 * Binds the item_helper_child layout: a RelativeLayout root holding two text views and a view
 * found only as a plain View. Both inflate overloads funnel into bind, which resolves the three
 * children by id once. The public fields then give direct access without repeated tree searches.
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

import com.gartenor.meetion.R;

/**
 * Every field is final and set once in the private constructor, which bind alone calls after all
 * lookups succeed.
 */
public final class ItemHelperChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  /**
   * This field is typed as a plain View, so any widget carrying the item_line id satisfies the
   * lookup.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTitle;

  private ItemHelperChildBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContent,
      @NonNull View itemLine, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemLine = itemLine;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelperChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whatever attachToParent says, the inflater is told not to attach. The returned view is
   * therefore the layout root that bind expects, and attaching happens in the next step.
   */
  @NonNull
  public static ItemHelperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_helper_child, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is item_content, item_line, item_title, and the first id not found stops the
   * search. Views found before it are discarded along with the failed binding.
   */
  @NonNull
  public static ItemHelperChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires that the view passed in is a RelativeLayout.
      return new ItemHelperChildBinding((RelativeLayout) rootView, itemContent, itemLine,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
