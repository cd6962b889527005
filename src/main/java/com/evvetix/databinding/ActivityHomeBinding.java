/*
 * Binds the activity_home layout to typed view references. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up three required children by id, in a fixed
 * order, and stores them with the root in an immutable holder. The first absent child stops the
 * lookup and is reported by its resource name in a NullPointerException, so a holder only ever
 * exists with every reference present.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvetix.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomNavContainer;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so bind is the only way to get an instance; each field is assigned once from a view
     * that bind has already checked for null.
     */
    private ActivityHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomNavContainer, @NonNull FrameLayout fragmentContainer,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavContainer = bottomNavContainer;
        this.fragmentContainer = fragmentContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has nothing to resolve the root's layout attributes against,
     * so the returned root carries no parent-derived layout parameters until the caller adds it
     * somewhere.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only to derive the root's layout parameters, and is
     * attached separately afterwards. attachToParent set to true therefore needs a non-null
     * parent, because parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be named in the exception.
        int id;
        // A break leaves this labeled block, skipping the return and falling through to the throw
        // below. For example, if fragment_container is absent, id still holds
        // R.id.fragment_container, view_pager is never looked up, and the message names
        // fragment_container.
        missingId: {
            id = R.id.bottom_nav_container;
            LinearLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavContainer == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; a root of any other
            // class fails here with a ClassCastException.
            return new ActivityHomeBinding((RelativeLayout) rootView, bottomNavContainer,
                    fragmentContainer, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
