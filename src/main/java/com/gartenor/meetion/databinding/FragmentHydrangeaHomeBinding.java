/*
 * Wraps the view tree of the fragment_hydrangea_home layout so callers reach its fifteen named
 * children as typed, non-null fields instead of repeated id lookups. A caller either inflates the
 * layout through an inflate overload, which always ends in bind, or hands an already inflated tree
 * straight to bind. bind resolves every child before it builds anything, so a binding object
 * exists only when all fifteen views were found; otherwise it throws and names the first missing
 * id. The fields are final and set once in the private constructor, so one binding stays tied to
 * one view tree.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

public final class FragmentHydrangeaHomeBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind fills it by casting the view it was
   * given, so that view must itself be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public child field is final and non-null once construction finishes, because bind calls
   * the constructor only after each lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout bottomGroup;

  @NonNull
  public final ShapeTextView btnAgeSelect;

  @NonNull
  public final TextView btnSubmit1;

  @NonNull
  public final RelativeLayout btnSubmit2;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView hydrangeaHeadBg;

  @NonNull
  public final LinearLayout hydrangeaTitleGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout imageViewGroup;

  @NonNull
  public final TextView imageViewProgress;

  @NonNull
  public final TextView issueTime;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView titleViewMenu;

  /**
   * Private, so bind is the only way to get an instance, and its checks cannot be skipped.
   */
  private FragmentHydrangeaHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomGroup, @NonNull ShapeTextView btnAgeSelect,
      @NonNull TextView btnSubmit1, @NonNull RelativeLayout btnSubmit2, @NonNull TextView diamond,
      @NonNull EditText editText, @NonNull LinearLayout group, @NonNull ImageView hydrangeaHeadBg,
      @NonNull LinearLayout hydrangeaTitleGroup, @NonNull ImageView imageView,
      @NonNull RelativeLayout imageViewGroup, @NonNull TextView imageViewProgress,
      @NonNull TextView issueTime, @NonNull TitleView titleView, @NonNull TextView titleViewMenu) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.btnAgeSelect = btnAgeSelect;
    this.btnSubmit1 = btnSubmit1;
    this.btnSubmit2 = btnSubmit2;
    this.diamond = diamond;
    this.editText = editText;
    this.group = group;
    this.hydrangeaHeadBg = hydrangeaHeadBg;
    this.hydrangeaTitleGroup = hydrangeaTitleGroup;
    this.imageView = imageView;
    this.imageViewGroup = imageViewGroup;
    this.imageViewProgress = imageViewProgress;
    this.issueTime = issueTime;
    this.titleView = titleView;
    this.titleViewMenu = titleViewMenu;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast;
   * this is the view a fragment hands back as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root has nothing to turn its own layout_ attributes into layout
   * params, so the returned tree carries none until it is added somewhere.
   */
  @NonNull
  public static FragmentHydrangeaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHydrangeaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params for the root; attach is false so the
    // inflater returns the layout's own root rather than the parent, which is what bind needs to
    // cast.
    View root = inflater.inflate(R.layout.fragment_hydrangea_home, parent, false);
    // Attaching happens here, after inflation, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Child views are searched for beneath rootView, not at rootView itself, so nesting inside the
   * layout does not matter as long as each id is present once.
   */
  @NonNull
  public static FragmentHydrangeaHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that at a break it holds the id that failed; for
      // example, if bottomGroup is found but btnAgeSelect is not, id is R.id.btnAgeSelect and the
      // message names that view.
      id = R.id.bottomGroup;
      RelativeLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btnAgeSelect;
      ShapeTextView btnAgeSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAgeSelect == null) {
        break missingId;
      }

      id = R.id.btnSubmit1;
      TextView btnSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit1 == null) {
        break missingId;
      }

      id = R.id.btnSubmit2;
      RelativeLayout btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // Layout ids in snake case map to camel-case fields, so hydrangea_head_bg becomes
      // hydrangeaHeadBg and issue_time becomes issueTime; search the layout by the id, not the
      // field name.
      id = R.id.hydrangea_head_bg;
      ImageView hydrangeaHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (hydrangeaHeadBg == null) {
        break missingId;
      }

      id = R.id.hydrangea_title_group;
      LinearLayout hydrangeaTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (hydrangeaTitleGroup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewGroup;
      RelativeLayout imageViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroup == null) {
        break missingId;
      }

      id = R.id.imageViewProgress;
      TextView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      id = R.id.issue_time;
      TextView issueTime = ViewBindings.findChildViewById(rootView, id);
      if (issueTime == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleViewMenu;
      TextView titleViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleViewMenu == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, so a root of the wrong class
      // surfaces as a ClassCastException rather than a missing-view message.
      return new FragmentHydrangeaHomeBinding((RelativeLayout) rootView, bottomGroup, btnAgeSelect,
          btnSubmit1, btnSubmit2, diamond, editText, group, hydrangeaHeadBg, hydrangeaTitleGroup,
          imageView, imageViewGroup, imageViewProgress, issueTime, titleView, titleViewMenu);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
