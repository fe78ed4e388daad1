/*
 * Resolves every child of the group_info_layout view tree into 23 typed public fields, so callers
 * reach each widget without repeated lookups. The inflate overloads create the tree from the
 * resource and hand its root to bind. bind looks up the children in a fixed order, with each
 * lookup nested inside the previous one's success, and calls the constructor only once all of them
 * are found. A missing child ends the chain early and throws an exception that names the ID that
 * failed.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

/**
 * Read-only holder for {@code group_info_layout.xml}. Layout IDs plus basic
 * {@code inflate}/{@code bind} helpers follow the standard view-binding pattern.
 */
public final class GroupInfoLayoutBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout. It is kept private and returned
     * through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Each public field is final and set once in the constructor from a view bind has already
     * checked for null, so no field of a built instance is null.
     */
    public final LineControllerView chatBackground;
    public final LineControllerView chatToTopSwitch;
    /**
     * bind casts each lookup result to the field's declared type, so the layout must put a
     * TextView or a subclass under group_account. Any other widget there throws ClassCastException
     * inside bind instead of reaching the null check.
     */
    public final TextView groupAccount;
    public final TextView groupAccountTag;
    public final TextView groupChangeOwnerButton;
    public final TextView groupClearMsgButton;
    public final RelativeLayout groupDetailArea;
    public final ImageView groupDetailArrow;
    public final TextView groupDissolveButton;
    /**
     * The ShadeImageView type comes from the shared component package. The view found under
     * group_icon is cast to it, so the layout must declare that exact class or a subclass.
     */
    public final ShadeImageView groupIcon;
    public final TitleBarLayout groupInfoTitleBar;
    public final TextView groupIntroduction;
    public final TextView groupIntroductionTitle;
    public final LineControllerView groupManage;
    public final LineControllerView groupMemberBar;
    /**
     * Only the GridView reference is handed over here, and no adapter or item layout is attached
     * by this class.
     */
    public final GridView groupMembers;
    public final TextView groupName;
    /**
     * groupNotice and groupNoticeText are found by separate IDs, and each must be present for bind
     * to succeed.
     */
    public final LinearLayout groupNotice;
    public final TextView groupNoticeText;
    public final LineControllerView groupTypeBar;
    public final LineControllerView msgRevOption;
    public final LineControllerView selfNicknameBar;
    /**
     * This field is last in the lookup order, so it is resolved only after all 22 earlier lookups
     * have succeeded.
     */
    public final LinearLayout viewMoreGroupMembers;

    /**
     * The constructor is private, so instances come from bind, which passes only non-null views.
     * Many parameters share a type (eight TextView, seven LineControllerView), so swapping two
     * positional arguments would still compile but would bind the wrong widgets.
     */
    private GroupInfoLayoutBinding(LinearLayout rootView, LineControllerView chatBackground,
            LineControllerView chatToTopSwitch, TextView groupAccount, TextView groupAccountTag,
            TextView groupChangeOwnerButton, TextView groupClearMsgButton,
            RelativeLayout groupDetailArea, ImageView groupDetailArrow,
            TextView groupDissolveButton, ShadeImageView groupIcon,
            TitleBarLayout groupInfoTitleBar, TextView groupIntroduction,
            TextView groupIntroductionTitle, LineControllerView groupManage,
            LineControllerView groupMemberBar, GridView groupMembers, TextView groupName,
            LinearLayout groupNotice, TextView groupNoticeText,
            LineControllerView groupTypeBar, LineControllerView msgRevOption,
            LineControllerView selfNicknameBar, LinearLayout viewMoreGroupMembers) {
        this.rootView = rootView;
        this.chatBackground = chatBackground;
        this.chatToTopSwitch = chatToTopSwitch;
        this.groupAccount = groupAccount;
        this.groupAccountTag = groupAccountTag;
        this.groupChangeOwnerButton = groupChangeOwnerButton;
        this.groupClearMsgButton = groupClearMsgButton;
        this.groupDetailArea = groupDetailArea;
        this.groupDetailArrow = groupDetailArrow;
        this.groupDissolveButton = groupDissolveButton;
        this.groupIcon = groupIcon;
        this.groupInfoTitleBar = groupInfoTitleBar;
        this.groupIntroduction = groupIntroduction;
        this.groupIntroductionTitle = groupIntroductionTitle;
        this.groupManage = groupManage;
        this.groupMemberBar = groupMemberBar;
        this.groupMembers = groupMembers;
        this.groupName = groupName;
        this.groupNotice = groupNotice;
        this.groupNoticeText = groupNoticeText;
        this.groupTypeBar = groupTypeBar;
        this.msgRevOption = msgRevOption;
        this.selfNicknameBar = selfNicknameBar;
        this.viewMoreGroupMembers = viewMoreGroupMembers;
    }

    /**
     * This narrows ViewBinding's View return type to LinearLayout, so callers can use
     * root-specific methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build the root's LayoutParams from, so the
     * root's own layout_ attributes are not applied at this point.
     */
    @androidx.annotation.NonNull
    public static GroupInfoLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GroupInfoLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so inflate returns the layout's own root and not the
        // parent. That keeps bind's cast to LinearLayout valid even when a parent is given.
        View root = inflater.inflate(R.layout.group_info_layout, parent, false);
        // The view is added by hand after inflation, so a null parent combined with attachToParent
        // set to true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish in bind, so the lookup and null checks are written once for
        // either way of building the binding.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GroupInfoLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // i holds the ID currently being searched and is overwritten before each lookup, so when
        // the chain breaks it still names the view that was missing. For example, if
        // chat_background is found but chat_to_top_switch is not, i equals R.id.chat_to_top_switch
        // when the exception at the end is built.
        int i = R.id.chat_background;
        // ViewBindings.findChildViewById searches beneath the given view and returns null when
        // nothing matches, which is what each following if tests.
        LineControllerView chatBackground = (LineControllerView) ViewBindings.findChildViewById(view, i);
        if (chatBackground != null) {
            i = R.id.chat_to_top_switch;
            LineControllerView chatToTopSwitch = (LineControllerView) ViewBindings.findChildViewById(view, i);
            if (chatToTopSwitch != null) {
                i = R.id.group_account;
                TextView groupAccount = (TextView) ViewBindings.findChildViewById(view, i);
                if (groupAccount != null) {
                    i = R.id.group_account_tag;
                    TextView groupAccountTag = (TextView) ViewBindings.findChildViewById(view, i);
                    if (groupAccountTag != null) {
                        i = R.id.group_change_owner_button;
                        TextView groupChangeOwnerButton = (TextView) ViewBindings.findChildViewById(view, i);
                        if (groupChangeOwnerButton != null) {
                            i = R.id.group_clear_msg_button;
                            TextView groupClearMsgButton = (TextView) ViewBindings.findChildViewById(view, i);
                            if (groupClearMsgButton != null) {
                                i = R.id.group_detail_area;
                                // The detail area is a RelativeLayout container, and the arrow
                                // image inside it is looked up separately under its own ID.
                                RelativeLayout groupDetailArea = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (groupDetailArea != null) {
                                    i = R.id.group_detail_arrow;
                                    ImageView groupDetailArrow = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (groupDetailArrow != null) {
                                        i = R.id.group_dissolve_button;
                                        TextView groupDissolveButton = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (groupDissolveButton != null) {
                                            i = R.id.group_icon;
                                            // If the layout has a plain ImageView under
                                            // group_icon, this cast fails with ClassCastException
                                            // rather than the missing-view NullPointerException.
                                            ShadeImageView groupIcon = (ShadeImageView) ViewBindings.findChildViewById(view, i);
                                            if (groupIcon != null) {
                                                i = R.id.group_info_title_bar;
                                                // The title bar is a TitleBarLayout from the shared
                                                // component package, and it is cast like every other
                                                // child.
                                                TitleBarLayout groupInfoTitleBar = (TitleBarLayout) ViewBindings.findChildViewById(view, i);
                                                if (groupInfoTitleBar != null) {
                                                    i = R.id.group_introduction;
                                                    TextView groupIntroduction = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (groupIntroduction != null) {
                                                        i = R.id.group_introduction_title;
                                                        TextView groupIntroductionTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (groupIntroductionTitle != null) {
                                                            i = R.id.group_manage;
                                                            LineControllerView groupManage = (LineControllerView) ViewBindings.findChildViewById(view, i);
                                                            if (groupManage != null) {
                                                                i = R.id.group_member_bar;
                                                                LineControllerView groupMemberBar = (LineControllerView) ViewBindings.findChildViewById(view, i);
                                                                if (groupMemberBar != null) {
                                                                    i = R.id.group_members;
                                                                    // The member grid is resolved like any other child,
                                                                    // and the binding does not fill it with data.
                                                                    GridView groupMembers = (GridView) ViewBindings.findChildViewById(view, i);
                                                                    if (groupMembers != null) {
                                                                        i = R.id.group_name;
                                                                        TextView groupName = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (groupName != null) {
                                                                            i = R.id.group_notice;
                                                                            LinearLayout groupNotice = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (groupNotice != null) {
                                                                                i = R.id.group_notice_text;
                                                                                TextView groupNoticeText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (groupNoticeText != null) {
                                                                                    i = R.id.group_type_bar;
                                                                                    // The four LineControllerView rows at the end of the
                                                                                    // chain (group type, message receive option, self
                                                                                    // nickname, plus the member bar above) are cast the
                                                                                    // same way, so the layout must declare that class
                                                                                    // under each of those IDs.
                                                                                    LineControllerView groupTypeBar = (LineControllerView) ViewBindings.findChildViewById(view, i);
                                                                                    if (groupTypeBar != null) {
                                                                                        i = R.id.msg_rev_option;
                                                                                        LineControllerView msgRevOption = (LineControllerView) ViewBindings.findChildViewById(view, i);
                                                                                        if (msgRevOption != null) {
                                                                                            i = R.id.self_nickname_bar;
                                                                                            LineControllerView selfNicknameBar = (LineControllerView) ViewBindings.findChildViewById(view, i);
                                                                                            if (selfNicknameBar != null) {
                                                                                                i = R.id.view_more_group_members;
                                                                                                LinearLayout viewMoreGroupMembers = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (viewMoreGroupMembers != null) {
                                                                                                    // This line is reached only when all 23 lookups
                                                                                                    // return non-null. The root cast happens here, after
                                                                                                    // the children have been checked.
                                                                                                    return new GroupInfoLayoutBinding((LinearLayout) view, chatBackground, chatToTopSwitch, groupAccount, groupAccountTag, groupChangeOwnerButton, groupClearMsgButton, groupDetailArea, groupDetailArrow, groupDissolveButton, groupIcon, groupInfoTitleBar, groupIntroduction, groupIntroductionTitle, groupManage, groupMemberBar, groupMembers, groupName, groupNotice, groupNoticeText, groupTypeBar, msgRevOption, selfNicknameBar, viewMoreGroupMembers);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this throw. getResourceName turns the integer in i
        // into its full resource name, so the message reports a readable ID instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
