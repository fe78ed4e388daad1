/*
 * Turns the group_info_fragment view tree into a typed object that holds its root and one child.
 * The inflate overloads build the tree from the resource and pass its root to bind. bind finds the
 * child by ID and wraps both views in a new instance, or throws NullPointerException if the child
 * is missing.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.classicui.view.GroupInfoLayout;

/**
 * Read-only holder for {@code group_info_fragment.xml}. Layout IDs plus basic
 * {@code inflate}/{@code bind} helpers follow the standard view-binding pattern.
 */
public final class GroupInfoFragmentBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so the layout's top element must be a
     * LinearLayout. Passing any other view there throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final GroupInfoLayout groupInfoLayout;

    private GroupInfoFragmentBinding(LinearLayout rootView, GroupInfoLayout groupInfoLayout) {
        this.rootView = rootView;
        this.groupInfoLayout = groupInfoLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GroupInfoFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GroupInfoFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent without being attached, so the parent can supply
        // layout parameters. Adding it to the parent is left to the next step, and when
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.group_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GroupInfoFragmentBinding bind(@androidx.annotation.NonNull View view) {
        int i = R.id.group_info_layout;
        GroupInfoLayout groupInfoLayout = (GroupInfoLayout) ViewBindings.findChildViewById(view, i);
        if (groupInfoLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

        return new GroupInfoFragmentBinding((LinearLayout) view, groupInfoLayout);
    }

}
