/*
 * Binds the group_member_layout view tree, which has a title bar, a confirm button, two
 * RecyclerViews and a CardView area. The inflate overloads create the tree and pass its root to
 * bind. bind resolves the five children in a fixed order with nested null checks and constructs
 * the instance only when all are found. A failed lookup throws an exception naming that ID.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroup.R;

/**
 * Read-only holder for {@code group_member_layout.xml}. Layout IDs plus basic
 * {@code inflate}/{@code bind} helpers follow the standard view-binding pattern.
 */
public final class GroupMemberLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView confirmButton;
    /**
     * groupAllMembers and selectedList are both RecyclerView, so the constructor could take them
     * in either order without a compile error. bind passes groupAllMembers first to match the
     * field order.
     */
    public final RecyclerView groupAllMembers;
    public final TitleBarLayout groupMemberTitleBar;
    /**
     * The select area is cast to CardView, which is separate from the root's type. The root itself
     * must still be a LinearLayout.
     */
    public final CardView selectArea;
    public final RecyclerView selectedList;

    /**
     * The constructor is private, so instances come from bind with every argument already checked
     * for null.
     */
    private GroupMemberLayoutBinding(LinearLayout rootView, TextView confirmButton,
            RecyclerView groupAllMembers, TitleBarLayout groupMemberTitleBar, CardView selectArea,
            RecyclerView selectedList) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.groupAllMembers = groupAllMembers;
        this.groupMemberTitleBar = groupMemberTitleBar;
        this.selectArea = selectArea;
        this.selectedList = selectedList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GroupMemberLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GroupMemberLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without being attached, and a non-null parent is required when
        // attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.group_member_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GroupMemberLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // i is overwritten before each lookup. If confirm_button, group_all_members and
        // group_member_title_bar resolve but select_area does not, the message reports
        // R.id.select_area.
        int i = R.id.confirm_button;
        TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, i);
        if (confirmButton != null) {
            i = R.id.group_all_members;
            RecyclerView groupAllMembers = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (groupAllMembers != null) {
                i = R.id.group_member_title_bar;
                TitleBarLayout groupMemberTitleBar = (TitleBarLayout) ViewBindings.findChildViewById(view, i);
                if (groupMemberTitleBar != null) {
                    i = R.id.select_area;
                    CardView selectArea = (CardView) ViewBindings.findChildViewById(view, i);
                    if (selectArea != null) {
                        i = R.id.selected_list;
                        // selected_list is the last lookup, so the binding is built right after
                        // this check passes.
                        RecyclerView selectedList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (selectedList != null) {
                            return new GroupMemberLayoutBinding((LinearLayout) view, confirmButton, groupAllMembers, groupMemberTitleBar, selectArea, selectedList);
                        }
                    }
                }
            }
        }
        // Any null result in the chain falls through to this throw. getResourceName turns the
        // recorded ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
