/*
 * Gives typed access to the views of the activity_device_status_new layout: a LineChart, a
 * CircleBarView, a title bar bound through CommonTTitle3Binding, two ImageViews and seven
 * TextViews. inflate builds the tree and passes its root to bind, which looks up each required
 * child by id in a fixed order. It returns an instance of final references, or throws naming the
 * first id it could not find. The root must be a RelativeLayout.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evvetix.R;
import com.evvetix.widget.CircleBarView;

public final class ActivityDeviceStatusNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LineChart chart;

    @NonNull
    public final CircleBarView circleBarView;

    /**
     * This field wraps common_title with CommonTTitle3Binding, so the included layout must carry
     * the children that binding requires.
     */
    @NonNull
    public final CommonTTitle3Binding commonTitle;

    @NonNull
    public final ImageView ivType1;

    @NonNull
    public final ImageView ivType2;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tvType1;

    @NonNull
    public final TextView tvType2;

    private ActivityDeviceStatusNewBinding(@NonNull RelativeLayout rootView,
            @NonNull LineChart chart, @NonNull CircleBarView circleBarView,
            @NonNull CommonTTitle3Binding commonTitle, @NonNull ImageView ivType1,
            @NonNull ImageView ivType2, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull TextView tv2, @NonNull TextView tv6,
            @NonNull TextView tvType1, @NonNull TextView tvType2) {
        this.rootView = rootView;
        this.chart = chart;
        this.circleBarView = circleBarView;
        this.commonTitle = commonTitle;
        this.ivType1 = ivType1;
        this.ivType2 = ivType2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tv2 = tv2;
        this.tv6 = tv6;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceStatusNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params, since the inflater is told not to attach. The addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_status_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceStatusNewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run chart, circle_bar_view, common_title, iv_type_1, iv_type_2, text_1 to
        // text_3, tv2, tv6, then tv_type_1 and tv_type_2. The first absent one ends the search and
        // is the id named in the exception.
        missingId: {
            id = R.id.chart;
            // The generic lookup result is cast to LineChart on assignment. A view with this id
            // but another class therefore throws ClassCastException rather than reaching the throw
            // below.
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.circle_bar_view;
            CircleBarView circleBarView = ViewBindings.findChildViewById(rootView, id);
            if (circleBarView == null) {
                break missingId;
            }

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // A missing child inside the included title fails here, before the icon and text views
            // are looked up.
            CommonTTitle3Binding binding_commonTitle = CommonTTitle3Binding.bind(commonTitle);

            id = R.id.iv_type_1;
            ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
            if (ivType1 == null) {
                break missingId;
            }

            id = R.id.iv_type_2;
            ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
            if (ivType2 == null) {
                break missingId;
            }

            id = R.id.text_1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // This id is tv2, distinct from text_2 above, so the fields tv2 and text2 hold
            // different views.
            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_type_1;
            TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvType1 == null) {
                break missingId;
            }

            id = R.id.tv_type_2;
            TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvType2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
            return new ActivityDeviceStatusNewBinding((RelativeLayout) rootView, chart, circleBarView,
                    binding_commonTitle, ivType1, ivType2, text1, text2, text3, tv2, tv6, tvType1,
                    tvType2);
        }
        // Reached only through a break, with id holding the identifier whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
