/*
 * Wraps the rank_headview layout, whose RelativeLayout root holds a background ImageView and three
 * parallel slots numbered 1 to 3. Each slot has six views that share its number as a suffix: a
 * RelativeLayout group, a CardView, an ImageView, a nickname TextView, a LinearLayout gold group
 * and a ShapeTextView. inflate builds the tree from the layout and passes it to bind. bind finds
 * all nineteen children by id and stops at the first missing one. Otherwise it returns an instance
 * whose public final fields callers read directly to fill in the slots.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;

public final class RankHeadviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields with the same numeric suffix belong to the same slot; each of the six families below
   * has exactly three members, and rankingBg is the only unnumbered child.
   */
  @NonNull
  public final ImageView headView1;

  @NonNull
  public final ImageView headView2;

  @NonNull
  public final ImageView headView3;

  @NonNull
  public final CardView headViewGroup1;

  @NonNull
  public final CardView headViewGroup2;

  @NonNull
  public final CardView headViewGroup3;

  @NonNull
  public final TextView headViewNickname1;

  @NonNull
  public final TextView headViewNickname2;

  @NonNull
  public final TextView headViewNickname3;

  @NonNull
  public final ShapeTextView headerGold1;

  @NonNull
  public final ShapeTextView headerGold2;

  @NonNull
  public final ShapeTextView headerGold3;

  @NonNull
  public final LinearLayout headerGoldGroup1;

  @NonNull
  public final LinearLayout headerGoldGroup2;

  @NonNull
  public final LinearLayout headerGoldGroup3;

  @NonNull
  public final RelativeLayout headerGroup1;

  @NonNull
  public final RelativeLayout headerGroup2;

  @NonNull
  public final RelativeLayout headerGroup3;

  @NonNull
  public final ImageView rankingBg;

  /**
   * Private so that the only way to obtain an instance is through bind, after every one of the
   * nineteen views has been found.
   */
  private RankHeadviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headView1,
      @NonNull ImageView headView2, @NonNull ImageView headView3,
      @NonNull CardView headViewGroup1, @NonNull CardView headViewGroup2,
      @NonNull CardView headViewGroup3, @NonNull TextView headViewNickname1,
      @NonNull TextView headViewNickname2, @NonNull TextView headViewNickname3,
      @NonNull ShapeTextView headerGold1, @NonNull ShapeTextView headerGold2,
      @NonNull ShapeTextView headerGold3, @NonNull LinearLayout headerGoldGroup1,
      @NonNull LinearLayout headerGoldGroup2, @NonNull LinearLayout headerGoldGroup3,
      @NonNull RelativeLayout headerGroup1, @NonNull RelativeLayout headerGroup2,
      @NonNull RelativeLayout headerGroup3, @NonNull ImageView rankingBg) {
    this.rootView = rootView;
    this.headView1 = headView1;
    this.headView2 = headView2;
    this.headView3 = headView3;
    this.headViewGroup1 = headViewGroup1;
    this.headViewGroup2 = headViewGroup2;
    this.headViewGroup3 = headViewGroup3;
    this.headViewNickname1 = headViewNickname1;
    this.headViewNickname2 = headViewNickname2;
    this.headViewNickname3 = headViewNickname3;
    this.headerGold1 = headerGold1;
    this.headerGold2 = headerGold2;
    this.headerGold3 = headerGold3;
    this.headerGoldGroup1 = headerGoldGroup1;
    this.headerGoldGroup2 = headerGoldGroup2;
    this.headerGoldGroup3 = headerGoldGroup3;
    this.headerGroup1 = headerGroup1;
    this.headerGroup2 = headerGroup2;
    this.headerGroup3 = headerGroup3;
    this.rankingBg = rankingBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned tree is not attached, and with no
    // parent the inflater does not apply the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater produce layout params suited to parent without
    // attaching; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.rank_headview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankHeadviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Ids are checked in field-declaration order, headView1 first and ranking_bg last. If
    // header_gold2 is the only absent view, control breaks at the eleventh lookup (three
    // headViews, three headViewGroups, three nicknames, then header_gold1 and header_gold2), and
    // the remaining eight ids are never searched.
    missingId: {
      id = R.id.headView1;
      ImageView headView1 = ViewBindings.findChildViewById(rootView, id);
      if (headView1 == null) {
        break missingId;
      }

      id = R.id.headView2;
      ImageView headView2 = ViewBindings.findChildViewById(rootView, id);
      if (headView2 == null) {
        break missingId;
      }

      id = R.id.headView3;
      ImageView headView3 = ViewBindings.findChildViewById(rootView, id);
      if (headView3 == null) {
        break missingId;
      }

      id = R.id.headViewGroup1;
      CardView headViewGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (headViewGroup1 == null) {
        break missingId;
      }

      id = R.id.headViewGroup2;
      CardView headViewGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (headViewGroup2 == null) {
        break missingId;
      }

      id = R.id.headViewGroup3;
      CardView headViewGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (headViewGroup3 == null) {
        break missingId;
      }

      id = R.id.headView_nickname1;
      TextView headViewNickname1 = ViewBindings.findChildViewById(rootView, id);
      if (headViewNickname1 == null) {
        break missingId;
      }

      id = R.id.headView_nickname2;
      TextView headViewNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (headViewNickname2 == null) {
        break missingId;
      }

      id = R.id.headView_nickname3;
      TextView headViewNickname3 = ViewBindings.findChildViewById(rootView, id);
      if (headViewNickname3 == null) {
        break missingId;
      }

      id = R.id.header_gold1;
      ShapeTextView headerGold1 = ViewBindings.findChildViewById(rootView, id);
      if (headerGold1 == null) {
        break missingId;
      }

      id = R.id.header_gold2;
      ShapeTextView headerGold2 = ViewBindings.findChildViewById(rootView, id);
      if (headerGold2 == null) {
        break missingId;
      }

      id = R.id.header_gold3;
      ShapeTextView headerGold3 = ViewBindings.findChildViewById(rootView, id);
      if (headerGold3 == null) {
        break missingId;
      }

      id = R.id.header_gold_group1;
      LinearLayout headerGoldGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (headerGoldGroup1 == null) {
        break missingId;
      }

      id = R.id.header_gold_group2;
      LinearLayout headerGoldGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (headerGoldGroup2 == null) {
        break missingId;
      }

      id = R.id.header_gold_group3;
      LinearLayout headerGoldGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (headerGoldGroup3 == null) {
        break missingId;
      }

      id = R.id.header_group1;
      RelativeLayout headerGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup1 == null) {
        break missingId;
      }

      id = R.id.header_group2;
      RelativeLayout headerGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup2 == null) {
        break missingId;
      }

      id = R.id.header_group3;
      RelativeLayout headerGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup3 == null) {
        break missingId;
      }

      id = R.id.ranking_bg;
      ImageView rankingBg = ViewBindings.findChildViewById(rootView, id);
      if (rankingBg == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the root of the bound tree has that type; a different
      // root throws ClassCastException.
      return new RankHeadviewBinding((RelativeLayout) rootView, headView1, headView2, headView3,
          headViewGroup1, headViewGroup2, headViewGroup3, headViewNickname1, headViewNickname2,
          headViewNickname3, headerGold1, headerGold2, headerGold3, headerGoldGroup1,
          headerGoldGroup2, headerGoldGroup3, headerGroup1, headerGroup2, headerGroup3, rankingBg);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // first missing view in resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
