/*
 * Binds the views of the fragment_issue_marry layout to eighteen typed, non-null fields. The
 * layout includes an avatar inside a card, two text inputs, a submit button, a list, a title bar
 * and several text rows. The inflate overloads inflate the layout and pass its root to bind, which
 * also accepts an already inflated root. bind resolves the ids in the order the fields are
 * declared. It builds the binding only when all are found; otherwise it throws, naming the first
 * missing id. The resource ids mix underscore and camel-case forms, while the Java fields are all
 * camel case, so bind is the one place where each id is paired with its field.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

/**
 * Only bind creates instances, because the constructor is private; every view field is final.
 */
public final class FragmentIssueMarryBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts it to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * A CardView from the androidx card library, separate from the avatar ImageView it is looked up
   * beside.
   */
  @NonNull
  public final CardView avatarGroup;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final TextView diamondTitle;

  /**
   * One of two EditText fields; this one is resolved from R.id.editText_content and the next from
   * R.id.editText_title, so they must stay distinct ids in the layout.
   */
  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final ShapeTextView issueSubmit;

  @NonNull
  public final TextView issueTime;

  @NonNull
  public final TextView itemAuth;

  /**
   * itemBoy and itemGirl are separate ShapeTextView instances, each resolved from its own id.
   */
  @NonNull
  public final ShapeTextView itemBoy;

  @NonNull
  public final ShapeTextView itemGirl;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvHeight;

  private FragmentIssueMarryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull CardView avatarGroup, @NonNull TextView diamond, @NonNull TextView diamondTitle,
      @NonNull EditText editTextContent, @NonNull EditText editTextTitle,
      @NonNull ShapeTextView issueSubmit, @NonNull TextView issueTime, @NonNull TextView itemAuth,
      @NonNull ShapeTextView itemBoy, @NonNull ShapeTextView itemGirl, @NonNull TextView nickname,
      @NonNull RecyclerView recyclerView, @NonNull TitleView titleView,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvEducation,
      @NonNull TextView tvHeight) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarGroup = avatarGroup;
    this.diamond = diamond;
    this.diamondTitle = diamondTitle;
    this.editTextContent = editTextContent;
    this.editTextTitle = editTextTitle;
    this.issueSubmit = issueSubmit;
    this.issueTime = issueTime;
    this.itemAuth = itemAuth;
    this.itemBoy = itemBoy;
    this.itemGirl = itemGirl;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvEducation = tvEducation;
    this.tvHeight = tvHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueMarryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueMarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. The parent, if present, is used only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_issue_marry, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueMarryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failure it identifies the absent view.
    int id;
    // Any null lookup breaks out here, which skips the constructor and reaches the throw after the
    // block.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The id uses an underscore but the field does not, so a rename in the layout must be
      // matched in this R.id reference.
      id = R.id.avatar_group;
      CardView avatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamond_title;
      TextView diamondTitle = ViewBindings.findChildViewById(rootView, id);
      if (diamondTitle == null) {
        break missingId;
      }

      // The id editText_content keeps its mixed form, while the field becomes editTextContent; the
      // same holds for editText_title.
      id = R.id.editText_content;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.editText_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.issueSubmit;
      ShapeTextView issueSubmit = ViewBindings.findChildViewById(rootView, id);
      if (issueSubmit == null) {
        break missingId;
      }

      id = R.id.issue_time;
      TextView issueTime = ViewBindings.findChildViewById(rootView, id);
      if (issueTime == null) {
        break missingId;
      }

      id = R.id.item_auth;
      TextView itemAuth = ViewBindings.findChildViewById(rootView, id);
      if (itemAuth == null) {
        break missingId;
      }

      id = R.id.item_boy;
      ShapeTextView itemBoy = ViewBindings.findChildViewById(rootView, id);
      if (itemBoy == null) {
        break missingId;
      }

      id = R.id.item_girl;
      ShapeTextView itemGirl = ViewBindings.findChildViewById(rootView, id);
      if (itemGirl == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every argument is non-null.
      return new FragmentIssueMarryBinding((RelativeLayout) rootView, avatar, avatarGroup, diamond,
          diamondTitle, editTextContent, editTextTitle, issueSubmit, issueTime, itemAuth, itemBoy,
          itemGirl, nickname, recyclerView, titleView, tvAddress, tvAge, tvEducation, tvHeight);
    }
    // getResourceName turns the id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
