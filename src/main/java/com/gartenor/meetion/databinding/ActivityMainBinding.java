/*
 * Gives typed access to the views of the activity_main layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only when
 * asked, then hand the root to bind. bind looks up thirteen required child views by id in a fixed
 * order and builds the binding only if all are found. The first one missing stops the lookup and
 * raises a NullPointerException naming that view's resource.
 */
package com.gartenor.meetion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gartenor.meetion.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Instances are built only through bind, so every public view field is non-null once an instance
 * exists.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mainAddContainer;

    @NonNull
    public final RelativeLayout mainAddGroup;

    @NonNull
    public final LinearLayout mainAddTab1;

    @NonNull
    public final LinearLayout mainAddTab2;

    @NonNull
    public final LinearLayout mainAddTab3;

    @NonNull
    public final LinearLayout mainAddTab4;

    @NonNull
    public final ImageView mainBlurImage;

    @NonNull
    public final BottomNavigationView mainBottomNv;

    @NonNull
    public final RelativeLayout mainBottomNvGroup;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final ImageView mainCreate;

    @NonNull
    public final ImageView mainCreate1;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so callers must go through bind or inflate, which check every view first.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout mainAddContainer, @NonNull RelativeLayout mainAddGroup,
            @NonNull LinearLayout mainAddTab1, @NonNull LinearLayout mainAddTab2,
            @NonNull LinearLayout mainAddTab3, @NonNull LinearLayout mainAddTab4,
            @NonNull ImageView mainBlurImage, @NonNull BottomNavigationView mainBottomNv,
            @NonNull RelativeLayout mainBottomNvGroup, @NonNull LinearLayout mainContainer,
            @NonNull ImageView mainCreate, @NonNull ImageView mainCreate1,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.mainAddContainer = mainAddContainer;
        this.mainAddGroup = mainAddGroup;
        this.mainAddTab1 = mainAddTab1;
        this.mainAddTab2 = mainAddTab2;
        this.mainAddTab3 = mainAddTab3;
        this.mainAddTab4 = mainAddTab4;
        this.mainBlurImage = mainBlurImage;
        this.mainBottomNv = mainBottomNv;
        this.mainBottomNvGroup = mainBottomNvGroup;
        this.mainContainer = mainContainer;
        this.mainCreate = mainCreate;
        this.mainCreate1 = mainCreate1;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the layout's top-level RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false lets the inflater build layout parameters for
        // that parent type without adding the view yet.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // The view is added only here, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break out with id still holding the id that was
        // being searched. Reaching the return means all thirteen views were found.
        missingId: {
            id = R.id.mainAddContainer;
            // findChildViewById searches within rootView's children, so only views inside this
            // inflated layout can match.
            LinearLayout mainAddContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainAddContainer == null) {
                break missingId;
            }

            id = R.id.mainAddGroup;
            RelativeLayout mainAddGroup = ViewBindings.findChildViewById(rootView, id);
            if (mainAddGroup == null) {
                break missingId;
            }

            id = R.id.mainAddTab1;
            LinearLayout mainAddTab1 = ViewBindings.findChildViewById(rootView, id);
            if (mainAddTab1 == null) {
                break missingId;
            }

            id = R.id.mainAddTab2;
            LinearLayout mainAddTab2 = ViewBindings.findChildViewById(rootView, id);
            if (mainAddTab2 == null) {
                break missingId;
            }

            id = R.id.mainAddTab3;
            LinearLayout mainAddTab3 = ViewBindings.findChildViewById(rootView, id);
            if (mainAddTab3 == null) {
                break missingId;
            }

            id = R.id.mainAddTab4;
            LinearLayout mainAddTab4 = ViewBindings.findChildViewById(rootView, id);
            if (mainAddTab4 == null) {
                break missingId;
            }

            id = R.id.mainBlurImage;
            ImageView mainBlurImage = ViewBindings.findChildViewById(rootView, id);
            if (mainBlurImage == null) {
                break missingId;
            }

            id = R.id.mainBottomNv;
            BottomNavigationView mainBottomNv = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomNv == null) {
                break missingId;
            }

            id = R.id.mainBottomNvGroup;
            RelativeLayout mainBottomNvGroup = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomNvGroup == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.mainCreate;
            ImageView mainCreate = ViewBindings.findChildViewById(rootView, id);
            if (mainCreate == null) {
                break missingId;
            }

            id = R.id.mainCreate1;
            ImageView mainCreate1 = ViewBindings.findChildViewById(rootView, id);
            if (mainCreate1 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a RelativeLayout; a root of another type
            // throws ClassCastException here.
            return new ActivityMainBinding((RelativeLayout) rootView, mainAddContainer, mainAddGroup,
                    mainAddTab1, mainAddTab2, mainAddTab3, mainAddTab4, mainBlurImage,
                    mainBottomNv, mainBottomNvGroup, mainContainer, mainCreate, mainCreate1,
                    viewPager);
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
