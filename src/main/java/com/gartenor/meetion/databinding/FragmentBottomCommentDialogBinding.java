/*
 * An abstract data binding for the comment dialog layout. It exposes the delete and report item
 * views and holds the click handler that the concrete subclass connects to them. Every inflate and
 * bind overload ends up using the same layout resource through ViewDataBinding, with the default
 * binding component unless a component is passed in.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.itemview.ItemLayout;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.piazza.BottomCommentDialog;

public abstract class FragmentBottomCommentDialogBinding extends ViewDataBinding {

    /**
     * Only the subclass's setClick writes this field. Reading it through getClick gives null until
     * a handler is set.
     */
    @Bindable
    protected BottomCommentDialog.ProxyClick mClick;
    // views
    @NonNull
    public final ItemLayout itemLayoutDelete;
    @NonNull
    public final ItemLayout itemLayoutReport;
    /**
     * The views arrive already located in the inflated tree. _localFieldCount is how many
     * observable fields the binding tracks.
     */
    protected FragmentBottomCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemLayout itemLayoutDelete
        , ItemLayout itemLayoutReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayoutDelete = itemLayoutDelete;
        this.itemLayoutReport = itemLayoutReport;
    }
    /**
     * The concrete class stores the handler, sets its dirty bit, announces the change and requests
     * a rebind.
     */
    public abstract void setClick(@Nullable BottomCommentDialog.ProxyClick Click);

    @Nullable
    public BottomCommentDialog.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentBottomCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. The returned binding
        // still wraps the inflated layout and not root.
        return ViewDataBinding.<FragmentBottomCommentDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_comment_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBottomCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout parameters of the root element are not resolved against any
        // container.
        return ViewDataBinding.<FragmentBottomCommentDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_comment_dialog, null, false, component);
    }
    public static FragmentBottomCommentDialogBinding bind(@NonNull android.view.View view) {
            // Binds a view tree that has already been inflated from this layout, without inflating
            // it again.
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBottomCommentDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentBottomCommentDialogBinding)bind(component, view, R.layout.fragment_bottom_comment_dialog);
    }
}
