/*
 * Gives typed access to the eight views of the activity_map layout under a RelativeLayout root,
 * several of them custom shape and title widgets. inflate creates the layout, adds it to a parent
 * only when asked and passes the root to bind. bind finds each required view by id in a set order
 * and builds the binding only when all eight exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.selsavel.tools.weight.shape.ShapeTextView;
import com.selsavel.tools.weight.title.TitleView;
import com.gartenor.meetion.R;

/**
 * Every public field is non-null because bind fails before construction if any view is absent.
 */
public final class ActivityMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeRelativeLayout getLocation;

    @NonNull
    public final LinearLayout mapAddressGroup;

    @NonNull
    public final TextView mapCancel;

    @NonNull
    public final ImageView mapGetLocation;

    @NonNull
    public final EditText mapSearchEt;

    @NonNull
    public final ShapeTextView mapSend;

    @NonNull
    public final TitleView mapTitleView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private so that instances exist only after bind has found all eight views.
     */
    private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull ShapeRelativeLayout getLocation,
            @NonNull LinearLayout mapAddressGroup, @NonNull TextView mapCancel,
            @NonNull ImageView mapGetLocation, @NonNull EditText mapSearchEt,
            @NonNull ShapeTextView mapSend, @NonNull TitleView mapTitleView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.getLocation = getLocation;
        this.mapAddressGroup = mapAddressGroup;
        this.mapCancel = mapCancel;
        this.mapGetLocation = mapGetLocation;
        this.mapSearchEt = mapSearchEt;
        this.mapSend = mapSend;
        this.mapTitleView = mapTitleView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout parameters but leaves attaching to the check
        // below; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        int id;
        // Each step records id before searching, so a break out of this block leaves id naming the
        // view that was not found.
        missingId: {
            id = R.id.getLocation;
            ShapeRelativeLayout getLocation = ViewBindings.findChildViewById(rootView, id);
            if (getLocation == null) {
                break missingId;
            }

            // Underscored layout ids such as map_address_group and map_cancel map to camelCase
            // fields, so look for the underscored form in the layout.
            id = R.id.map_address_group;
            LinearLayout mapAddressGroup = ViewBindings.findChildViewById(rootView, id);
            if (mapAddressGroup == null) {
                break missingId;
            }

            id = R.id.map_cancel;
            TextView mapCancel = ViewBindings.findChildViewById(rootView, id);
            if (mapCancel == null) {
                break missingId;
            }

            id = R.id.mapGetLocation;
            ImageView mapGetLocation = ViewBindings.findChildViewById(rootView, id);
            if (mapGetLocation == null) {
                break missingId;
            }

            id = R.id.mapSearchEt;
            EditText mapSearchEt = ViewBindings.findChildViewById(rootView, id);
            if (mapSearchEt == null) {
                break missingId;
            }

            id = R.id.map_send;
            ShapeTextView mapSend = ViewBindings.findChildViewById(rootView, id);
            if (mapSend == null) {
                break missingId;
            }

            id = R.id.mapTitleView;
            TitleView mapTitleView = ViewBindings.findChildViewById(rootView, id);
            if (mapTitleView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a RelativeLayout; any other type
            // throws ClassCastException.
            return new ActivityMapBinding((RelativeLayout) rootView, getLocation, mapAddressGroup,
                    mapCancel, mapGetLocation, mapSearchEt, mapSend, mapTitleView, recyclerView);
        }
        // The missing id becomes its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
