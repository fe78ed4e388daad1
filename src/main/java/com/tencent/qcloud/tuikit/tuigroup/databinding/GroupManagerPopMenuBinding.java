/*
 * Wraps the group_manager_pop_menu layout, whose root is a CardView holding one text child. The
 * inflate overloads create the tree and pass its root to bind. bind checks for the text view and
 * throws at once if it is absent, otherwise it returns a new instance.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuigroup.R;

/**
 * Read-only holder for {@code group_manager_pop_menu.xml}. Layout IDs plus basic
 * {@code inflate}/{@code bind} helpers follow the standard view-binding pattern.
 */
public final class GroupManagerPopMenuBinding implements ViewBinding {
    /**
     * bind casts the view it receives to CardView, so the layout's top element must be a CardView.
     * getRoot returns it with that type.
     */
    private final CardView rootView;
    public final TextView popText;

    private GroupManagerPopMenuBinding(CardView rootView, TextView popText) {
        this.rootView = rootView;
        this.popText = popText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GroupManagerPopMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GroupManagerPopMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, because the view is added with
        // addView after inflation.
        View root = inflater.inflate(R.layout.group_manager_pop_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GroupManagerPopMenuBinding bind(@androidx.annotation.NonNull View view) {
        // With a single child there is no lookup chain, so the null case throws directly and i
        // needs no further updates.
        int i = R.id.pop_text;
        TextView popText = (TextView) ViewBindings.findChildViewById(view, i);
        if (popText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

        // The CardView cast happens after the child lookup, so a missing pop_text is reported
        // before a wrong root type would be.
        return new GroupManagerPopMenuBinding((CardView) view, popText);
    }

}
