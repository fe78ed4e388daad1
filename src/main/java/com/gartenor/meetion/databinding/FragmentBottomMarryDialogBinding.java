/*
 * An abstract data binding for the marriage dialog layout. It exposes its delete, edit and report
 * item views and holds a click handler. A concrete subclass supplies setClick and does the wiring.
 * The inflate and bind overloads all reach the same layout resource through ViewDataBinding, using
 * the default component unless one is passed in.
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
import com.gartenor.meetion.ui.view.friend.marry.BottomMarryDialog;

public abstract class FragmentBottomMarryDialogBinding extends ViewDataBinding {

    /**
     * Only the subclass's setClick writes this field, so getClick returns null until a handler is
     * given.
     */
    @Bindable
    protected BottomMarryDialog.ProxyClick mClick;
    // views
    @NonNull
    public final ItemLayout itemLayoutDelete;
    @NonNull
    public final ItemLayout itemLayoutEdit;
    @NonNull
    public final ItemLayout itemLayoutReport;
    /**
     * The three item views come already located. Their order here fixes which argument becomes
     * which public field.
     */
    protected FragmentBottomMarryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemLayout itemLayoutDelete
        , ItemLayout itemLayoutEdit
        , ItemLayout itemLayoutReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayoutDelete = itemLayoutDelete;
        this.itemLayoutEdit = itemLayoutEdit;
        this.itemLayoutReport = itemLayoutReport;
    }
    /**
     * The concrete class stores the handler and schedules a rebind.
     */
    public abstract void setClick(@Nullable BottomMarryDialog.ProxyClick Click);

    @Nullable
    public BottomMarryDialog.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentBottomMarryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomMarryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root, but the binding wraps the
        // inflated layout.
        return ViewDataBinding.<FragmentBottomMarryDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_marry_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBottomMarryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomMarryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<FragmentBottomMarryDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_marry_dialog, null, false, component);
    }
    public static FragmentBottomMarryDialogBinding bind(@NonNull android.view.View view) {
            // Wraps a view tree already inflated from this layout without inflating again.
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBottomMarryDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentBottomMarryDialogBinding)bind(component, view, R.layout.fragment_bottom_marry_dialog);
    }
}
