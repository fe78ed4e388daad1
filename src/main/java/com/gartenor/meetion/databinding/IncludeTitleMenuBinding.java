/*
 * Gives typed access to the title bar and its menu view from the include_title_menu layout.
 * inflate places the layout into a required parent and binds on that parent, so getRoot returns
 * the parent. bind looks up the menu first, then the title view, and throws naming the first id it
 * cannot find.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class IncludeTitleMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeTextView titleMenu;

  @NonNull
  public final TitleView titleView;

  private IncludeTitleMenuBinding(@NonNull View rootView, @NonNull ShapeTextView titleMenu,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleMenu = titleMenu;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected early because the binding's root is the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so bind below searches parent's subtree for both views.
    inflater.inflate(R.layout.include_title_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeTitleMenuBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its id, so the message below names that view.
    missingId: {
      id = R.id.titleMenu;
      ShapeTextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new IncludeTitleMenuBinding(rootView, titleMenu, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
