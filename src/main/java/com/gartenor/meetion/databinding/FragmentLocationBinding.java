/*
 * Declares the views and handler slot for bindings of the fragment_location layout, and the static
 * methods that inflate that layout or bind an existing view to it. A subclass finds the views,
 * passes them to the constructor and implements setClick. getClick returns the last handler
 * stored, or null before one is set.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.ui.view.common.LocationFragment;

/**
 * Callers hold this abstract type, and the binding logic lives in a subclass.
 */
public abstract class FragmentLocationBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomGroup;
    @NonNull
    public final TextView locationAddress;
    @NonNull
    public final ImageView locationNavigation;
    @NonNull
    public final TextView locationTitle;
    @NonNull
    public final FrameLayout tencentMapContainer;
    @NonNull
    public final TitleView titleView;
    /**
     * Observable handler property, null until setClick stores one.
     */
    @Bindable
    protected LocationFragment.ProxyClick mClick;
    /**
     * Stores the six views the subclass found in final fields, so each reference is fixed once the
     * binding exists.
     */
    protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bottomGroup, TextView locationAddress, ImageView locationNavigation,
        TextView locationTitle, FrameLayout tencentMapContainer, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGroup = bottomGroup;
        this.locationAddress = locationAddress;
        this.locationNavigation = locationNavigation;
        this.locationTitle = locationTitle;
        this.tencentMapContainer = tencentMapContainer;
        this.titleView = titleView;
    }
    public abstract void setClick(@Nullable LocationFragment.ProxyClick Click);
    @Nullable
    public LocationFragment.ProxyClick getClick() {
        return mClick;
    }
    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload and its rootless twin inflate the same layout resource; the others delegate to
     * them with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
    }
    /**
     * Wraps a view that already holds the fragment_location layout rather than inflating a new
     * one.
     */
    public static FragmentLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
    }
}
