/*
 * Binds the group_member_item_layout view tree, which holds one member icon and one name. The
 * inflate overloads create the tree and pass its root to bind. bind looks up the icon first and
 * the name second, and builds the instance only if both are present. Otherwise it throws with the
 * ID that was not found.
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
 * Read-only holder for {@code group_member_item_layout.xml}. Layout IDs plus basic
 * {@code inflate}/{@code bind} helpers follow the standard view-binding pattern.
 */
public final class GroupMemberItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The icon is cast to ShadeImageView, so the layout must declare that class or a subclass
     * under group_member_icon.
     */
    public final ShadeImageView groupMemberIcon;
    public final TextView groupMemberName;

    /**
     * The constructor is private, so the only instances are the ones bind creates with two
     * non-null children.
     */
    private GroupMemberItemLayoutBinding(LinearLayout rootView, ShadeImageView groupMemberIcon,
            TextView groupMemberName) {
        this.rootView = rootView;
        this.groupMemberIcon = groupMemberIcon;
        this.groupMemberName = groupMemberName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GroupMemberItemLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GroupMemberItemLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent, which the one-argument overload passes, the root's layout_
        // attributes have no container to be resolved against. When attachToParent is true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.group_member_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GroupMemberItemLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // i records the ID being searched. If the icon is found but the name is not, i equals
        // R.id.group_member_name when the exception is thrown.
        int i = R.id.group_member_icon;
        ShadeImageView groupMemberIcon = (ShadeImageView) ViewBindings.findChildViewById(view, i);
        if (groupMemberIcon != null) {
            i = R.id.group_member_name;
            TextView groupMemberName = (TextView) ViewBindings.findChildViewById(view, i);
            if (groupMemberName != null) {
                return new GroupMemberItemLayoutBinding((LinearLayout) view, groupMemberIcon, groupMemberName);
            }
        }
        // This throw is reached when either lookup returns null, and the message names whichever
        // ID was checked last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
