/*
 * Binds the item_withdraw layout to three typed children: a shaped container and two text views.
 * inflate builds the tree and calls bind, which searches under the root for each id in turn and
 * constructs the binding only when all three are present; otherwise it throws NullPointerException
 * naming the first id that was absent. The constructor is private, so instances come only from
 * bind or the inflate overloads.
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

import com.selsavel.tools.weight.shape.ShapeLinearLayout;
import com.gartenor.meetion.R;

public final class ItemWithdrawBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout itemGroup;

  @NonNull
  public final TextView itemWithdraw;

  @NonNull
  public final TextView itemWithdrawStatus;

  private ItemWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout itemGroup, @NonNull TextView itemWithdraw,
      @NonNull TextView itemWithdrawStatus) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemWithdraw = itemWithdraw;
    this.itemWithdrawStatus = itemWithdrawStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, so attachment happens only in the
    // addView step below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: any null lookup breaks out to the throw below, with id still set to the id
    // just searched. For example, if itemWithdraw is missing, the break happens after itemGroup is
    // found, and id equals R.id.itemWithdraw.
    missingId: {
      id = R.id.itemGroup;
      ShapeLinearLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.itemWithdraw;
      TextView itemWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdraw == null) {
        break missingId;
      }

      id = R.id.itemWithdrawStatus;
      TextView itemWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawStatus == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root has another type.
      return new ItemWithdrawBinding((RelativeLayout) rootView, itemGroup, itemWithdraw,
          itemWithdrawStatus);
    }
    // Turns id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
