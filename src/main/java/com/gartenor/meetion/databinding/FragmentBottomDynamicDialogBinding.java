/*
 * An abstract data binding for the post dialog layout. It exposes the delete and follow item views
 * and the click handler the concrete subclass connects to them. Every inflate and bind overload
 * uses the same layout resource through ViewDataBinding, with the default component unless a
 * component is passed in.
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
import com.gartenor.meetion.ui.view.piazza.BottomDynamicDialog;

public abstract class FragmentBottomDynamicDialogBinding extends ViewDataBinding {

    /**
     * Only the subclass's setClick writes this field, so getClick returns null until a handler is
     * set.
     */
    @Bindable
    protected BottomDynamicDialog.ProxyClick mClick;
    // views
    @NonNull
    public final ItemLayout itemLayoutDelete;
    @NonNull
    public final ItemLayout itemLayoutFollow;
    /**
     * The views arrive already located. The subclass passes delete first and follow second, even
     * though follow comes first in its bindings array.
     */
    protected FragmentBottomDynamicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemLayout itemLayoutDelete
        , ItemLayout itemLayoutFollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayoutDelete = itemLayoutDelete;
        this.itemLayoutFollow = itemLayoutFollow;
    }
    /**
     * The concrete class stores the handler, marks it dirty and schedules a rebind.
     */
    public abstract void setClick(@Nullable BottomDynamicDialog.ProxyClick Click);

    @Nullable
    public BottomDynamicDialog.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentBottomDynamicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomDynamicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root, and the binding wraps the
        // inflated layout, not root.
        return ViewDataBinding.<FragmentBottomDynamicDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_dynamic_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBottomDynamicDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomDynamicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<FragmentBottomDynamicDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_dynamic_dialog, null, false, component);
    }
    public static FragmentBottomDynamicDialogBinding bind(@NonNull android.view.View view) {
            // Wraps a view tree already inflated from this layout instead of inflating a new one.
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBottomDynamicDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentBottomDynamicDialogBinding)bind(component, view, R.layout.fragment_bottom_dynamic_dialog);
    }
}
