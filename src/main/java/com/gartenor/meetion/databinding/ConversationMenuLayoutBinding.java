/*
 * Binds the conversation_menu_layout, whose CardView root holds a ListView with the id
 * pop_menu_list. inflate builds the tree without attaching it, adds it to the parent if asked,
 * then calls bind. bind throws a NullPointerException carrying the resource name when
 * pop_menu_list is missing.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenor.meetion.R;

public final class ConversationMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ListView popMenuList;

  private ConversationMenuLayoutBinding(@NonNull CardView rootView, @NonNull ListView popMenuList) {
    this.rootView = rootView;
    this.popMenuList = popMenuList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root and not the parent, so the lookup searches only this layout.
    return bind(root);
  }

  @NonNull
  public static ConversationMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_menu_list;
      ListView popMenuList = ViewBindings.findChildViewById(rootView, id);
      if (popMenuList == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the given root is another view type.
      return new ConversationMenuLayoutBinding((CardView) rootView, popMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
