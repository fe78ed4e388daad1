/*
 * Wraps one row of the group_manager_item layout as a typed binding with three required children.
 * The inflate overloads create the row and pass its root to bind. bind finds the name text, the
 * face image and the divider view in that order, and builds the instance only when all three
 * exist.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

/**
 * Read-only holder for {@code group_manager_item.xml}. Layout IDs plus basic
 * {@code inflate}/{@code bind} helpers follow the standard view-binding pattern.
 */
public final class GroupManagerItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView groupManageName;
    public final ShadeImageView groupManagerFace;
    /**
     * This field keeps the plain View type, so bind stores the lookup result without a cast and
     * any widget class under view_line is accepted.
     */
    public final View viewLine;

    /**
     * The constructor is private, so instances come from bind, which passes only non-null views.
     */
    private GroupManagerItemBinding(LinearLayout rootView, TextView groupManageName,
            ShadeImageView groupManagerFace, View viewLine) {
        this.rootView = rootView;
        this.groupManageName = groupManageName;
        this.groupManagerFace = groupManagerFace;
        this.viewLine = viewLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GroupManagerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GroupManagerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated without being attached, so a parent can size it. When attachToParent
        // is true the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.group_manager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GroupManagerItemBinding bind(@androidx.annotation.NonNull View view) {
        // i tracks the last ID searched. If group_manage_name and group_manager_face are found but
        // view_line is not, i equals R.id.view_line at the throw.
        int i = R.id.group_manage_name;
        TextView groupManageName = (TextView) ViewBindings.findChildViewById(view, i);
        if (groupManageName != null) {
            i = R.id.group_manager_face;
            ShadeImageView groupManagerFace = (ShadeImageView) ViewBindings.findChildViewById(view, i);
            if (groupManagerFace != null) {
                i = R.id.view_line;
                View viewLine = ViewBindings.findChildViewById(view, i);
                if (viewLine != null) {
                    return new GroupManagerItemBinding((LinearLayout) view, groupManageName, groupManagerFace, viewLine);
                }
            }
        }
        // Any failed check falls through to this throw. getResourceName converts i into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
