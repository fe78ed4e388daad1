/*
 * Gives typed access to the fragment_ranking layout: a LinearLayout root, four views for the
 * current user's avatar, gold, nickname and sort, a list, a refresh layout and a title. inflate
 * creates the layout and hands it to bind, which resolves all seven children by id in a fixed
 * order. bind throws NullPointerException naming the first one that is missing, so a returned
 * binding never holds a null view.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rankMineAvatar;

  @NonNull
  public final TextView rankMineGold;

  @NonNull
  public final TextView rankMineNickname;

  @NonNull
  public final TextView rankMineSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  private FragmentRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView rankMineAvatar,
      @NonNull TextView rankMineGold, @NonNull TextView rankMineNickname,
      @NonNull TextView rankMineSort, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.rankMineAvatar = rankMineAvatar;
    this.rankMineGold = rankMineGold;
    this.rankMineNickname = rankMineNickname;
    this.rankMineSort = rankMineSort;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps the returned root
    // equal to the layout root; attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the view it was looking for.
    missingId: {
      // The lookup order is avatar, gold, nickname, sort, list, refresh layout, title, so when
      // several views are missing only the first in this order is reported.
      id = R.id.rank_mine_avatar;
      ImageView rankMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rankMineAvatar == null) {
        break missingId;
      }

      id = R.id.rank_mine_gold;
      TextView rankMineGold = ViewBindings.findChildViewById(rootView, id);
      if (rankMineGold == null) {
        break missingId;
      }

      id = R.id.rank_mine_nickname;
      TextView rankMineNickname = ViewBindings.findChildViewById(rootView, id);
      if (rankMineNickname == null) {
        break missingId;
      }

      id = R.id.rank_mine_sort;
      TextView rankMineSort = ViewBindings.findChildViewById(rootView, id);
      if (rankMineSort == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new FragmentRankingBinding((LinearLayout) rootView, rankMineAvatar, rankMineGold,
          rankMineNickname, rankMineSort, recyclerView, smartRefreshLayout, titleView);
    }
    // Turns the numeric id left by the break into its resource name, so the exception names the
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
