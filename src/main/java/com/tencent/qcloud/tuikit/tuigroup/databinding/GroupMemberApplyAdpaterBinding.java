/*
 * Binds one entry of the group_member_apply_adpater layout, which has two buttons, an icon and two
 * text views. The inflate overloads create the entry and hand its root to bind. bind resolves the
 * five children in a fixed order, accept button, icon, name, reason, then refuse button, nesting
 * each lookup in the previous one's success. It returns an instance only when all five are found,
 * and otherwise throws an exception naming the first missing ID.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

/**
 * Read-only holder for {@code group_member_apply_adpater.xml}. Layout IDs plus basic
 * {@code inflate}/{@code bind} helpers follow the standard view-binding pattern.
 */
public final class GroupMemberApplyAdpaterBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Both buttons are typed as Button, so the layout must declare a Button or a subclass under
     * each ID, or bind throws ClassCastException.
     */
    public final Button groupApplyAccept;
    public final ShadeImageView groupApplyMemberIcon;
    public final TextView groupApplyMemberName;
    public final TextView groupApplyReason;
    public final Button groupApplyRefuse;

    /**
     * The constructor is private and its positional parameters include two Buttons and two
     * TextViews. Swapping arguments of the same type would compile but would attach the accept and
     * refuse buttons, or the name and reason texts, to the wrong fields.
     */
    private GroupMemberApplyAdpaterBinding(LinearLayout rootView, Button groupApplyAccept,
            ShadeImageView groupApplyMemberIcon, TextView groupApplyMemberName,
            TextView groupApplyReason, Button groupApplyRefuse) {
        this.rootView = rootView;
        this.groupApplyAccept = groupApplyAccept;
        this.groupApplyMemberIcon = groupApplyMemberIcon;
        this.groupApplyMemberName = groupApplyMemberName;
        this.groupApplyReason = groupApplyReason;
        this.groupApplyRefuse = groupApplyRefuse;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GroupMemberApplyAdpaterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GroupMemberApplyAdpaterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The entry is inflated against the parent for its layout parameters but not attached to
        // it. addView on the next lines needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.group_member_apply_adpater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GroupMemberApplyAdpaterBinding bind(@androidx.annotation.NonNull View view) {
        // i is overwritten before each lookup. If accept, icon and name are found but
        // group_apply_reason is not, the throw reports R.id.group_apply_reason.
        int i = R.id.group_apply_accept;
        Button groupApplyAccept = (Button) ViewBindings.findChildViewById(view, i);
        if (groupApplyAccept != null) {
            i = R.id.group_apply_member_icon;
            ShadeImageView groupApplyMemberIcon = (ShadeImageView) ViewBindings.findChildViewById(view, i);
            if (groupApplyMemberIcon != null) {
                i = R.id.group_apply_member_name;
                TextView groupApplyMemberName = (TextView) ViewBindings.findChildViewById(view, i);
                if (groupApplyMemberName != null) {
                    i = R.id.group_apply_reason;
                    TextView groupApplyReason = (TextView) ViewBindings.findChildViewById(view, i);
                    if (groupApplyReason != null) {
                        i = R.id.group_apply_refuse;
                        // The refuse button is checked last, so its absence is reported only after
                        // the other four children have been found.
                        Button groupApplyRefuse = (Button) ViewBindings.findChildViewById(view, i);
                        if (groupApplyRefuse != null) {
                            return new GroupMemberApplyAdpaterBinding((LinearLayout) view, groupApplyAccept, groupApplyMemberIcon, groupApplyMemberName, groupApplyReason, groupApplyRefuse);
                        }
                    }
                }
            }
        }
        // Any failed check in the chain ends here. getResourceName converts the stored ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
