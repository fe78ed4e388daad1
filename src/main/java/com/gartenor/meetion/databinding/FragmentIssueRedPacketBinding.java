/*
 * Declares the view fields and handler slot for bindings of the fragment_issue_red_packet layout,
 * plus static entry points that inflate that layout or wrap a view already inflated from it. A
 * concrete subclass finds the views, passes them to the constructor and implements setClick.
 * getClick returns whatever handler was last stored, or null before one is set.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.shape.ShapeLinearLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.friend.packet.IssueRedPacketFragment;

/**
 * Callers hold this abstract type, and a subclass supplies setClick and the binding logic.
 */
public abstract class FragmentIssueRedPacketBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomGroup;
    @NonNull
    public final EditText editTextDiamond;
    @NonNull
    public final EditText editTextNum;
    @NonNull
    public final ShapeLinearLayout packetNumGroup;
    @NonNull
    public final ShapeLinearLayout packetQuestionGroup;
    @NonNull
    public final TextView redPacketQuestion;
    @NonNull
    public final TextView redPacketQuestionTitle;
    @NonNull
    public final TextView redPacketType;
    @NonNull
    public final ShapeTextView sendBtn;
    @NonNull
    public final TitleView titleView;
    @Bindable
    protected IssueRedPacketFragment.ProxyClick mClick;
    /**
     * Receives views the subclass has already found and stores them in final fields, so each
     * reference stays fixed for the life of the binding.
     */
    protected FragmentIssueRedPacketBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout bottomGroup, EditText editTextDiamond,
        EditText editTextNum, ShapeLinearLayout packetNumGroup,
        ShapeLinearLayout packetQuestionGroup, TextView redPacketQuestion,
        TextView redPacketQuestionTitle, TextView redPacketType, ShapeTextView sendBtn,
        TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGroup = bottomGroup;
        this.editTextDiamond = editTextDiamond;
        this.editTextNum = editTextNum;
        this.packetNumGroup = packetNumGroup;
        this.packetQuestionGroup = packetQuestionGroup;
        this.redPacketQuestion = redPacketQuestion;
        this.redPacketQuestionTitle = redPacketQuestionTitle;
        this.redPacketType = redPacketType;
        this.sendBtn = sendBtn;
        this.titleView = titleView;
    }
    /**
     * Implementations store the handler and request a rebind; null is allowed.
     */
    public abstract void setClick(@Nullable IssueRedPacketFragment.ProxyClick Click);
    @Nullable
    public IssueRedPacketFragment.ProxyClick getClick() {
        return mClick;
    }
    /**
     * Uses the default component. With attachToRoot true the inflated view is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentIssueRedPacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload and its rootless twin do the actual inflation; the other inflate methods
     * delegate to them with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentIssueRedPacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIssueRedPacketBinding>inflateInternal(inflater, R.layout.fragment_issue_red_packet, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result is not attached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentIssueRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIssueRedPacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentIssueRedPacketBinding>inflateInternal(inflater, R.layout.fragment_issue_red_packet, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_issue_red_packet instead of inflating a new one.
     */
    public static FragmentIssueRedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIssueRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIssueRedPacketBinding)bind(component, view, R.layout.fragment_issue_red_packet);
    }
}
