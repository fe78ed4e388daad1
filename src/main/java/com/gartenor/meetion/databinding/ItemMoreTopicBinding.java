/*
 * Binds the single TextView of the item_more_topic layout. inflate creates the tree and hands it
 * to bind. bind either returns a binding holding the root and item_content, or throws naming that
 * id.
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

public final class ItemMoreTopicBinding implements ViewBinding {
  /**
   * Root view kept for getRoot, cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  private ItemMoreTopicBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; a true attachToParent then adds the root by hand,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_more_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreTopicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // With one lookup, this line runs exactly when item_content was found.
      return new ItemMoreTopicBinding((RelativeLayout) rootView, itemContent);
    }
    // Only item_content can be missing here, so this always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
