/*
 * Holds typed references to the views of the activity_capture_plan_detail layout, so callers reach
 * them without repeated ID lookups. An instance is built only by bind. Callers use bind directly
 * on an existing view, or use inflate, which first creates the layout and optionally attaches it.
 * bind searches for each required child by ID in a fixed order and fails on the first one absent,
 * and the root itself must be a LinearLayout. The included common_title is kept as its own
 * CommonTitleBinding rather than as a raw view.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Every field is public and final and is set once by the private constructor, so a binding's
 * references never change after bind returns and stay tied to the one view tree they were found
 * in.
 */
public final class ActivityCapturePlanDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind fills it by casting the view it was given to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding that CommonTitleBinding.bind built from the view found under
     * R.id.common_title, not that view itself.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final LinearLayout llDeviceDeptList;

    @NonNull
    public final LinearLayout llDeviceList;

    @NonNull
    public final LinearLayout llFixedCycleList;

    @NonNull
    public final LinearLayout llLeftFixed;

    @NonNull
    public final LinearLayout llTimePointList;

    @NonNull
    public final HorizontalScrollView rightScroll;

    @NonNull
    public final FrameLayout stickyTable;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCreatorName;

    @NonNull
    public final TextView tvFixedCycleTitle;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvPlanPeriod;

    @NonNull
    public final TextView tvPlanStatus;

    @NonNull
    public final TextView tvTimePointTitle;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * Only bind calls this, after every argument has passed its null check; each argument is
     * stored in the field of the same name.
     */
    private ActivityCapturePlanDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout llDeviceDeptList,
            @NonNull LinearLayout llDeviceList, @NonNull LinearLayout llFixedCycleList,
            @NonNull LinearLayout llLeftFixed, @NonNull LinearLayout llTimePointList,
            @NonNull HorizontalScrollView rightScroll, @NonNull FrameLayout stickyTable,
            @NonNull TextView tvCreateTime, @NonNull TextView tvCreatorName,
            @NonNull TextView tvFixedCycleTitle, @NonNull TextView tvPlanName,
            @NonNull TextView tvPlanPeriod, @NonNull TextView tvPlanStatus,
            @NonNull TextView tvTimePointTitle, @NonNull TextView tvUpdateTime) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.llDeviceDeptList = llDeviceDeptList;
        this.llDeviceList = llDeviceList;
        this.llFixedCycleList = llFixedCycleList;
        this.llLeftFixed = llLeftFixed;
        this.llTimePointList = llTimePointList;
        this.rightScroll = rightScroll;
        this.stickyTable = stickyTable;
        this.tvCreateTime = tvCreateTime;
        this.tvCreatorName = tvCreatorName;
        this.tvFixedCycleTitle = tvFixedCycleTitle;
        this.tvPlanName = tvPlanName;
        this.tvPlanPeriod = tvPlanPeriod;
        this.tvPlanStatus = tvPlanStatus;
        this.tvTimePointTitle = tvTimePointTitle;
        this.tvUpdateTime = tvUpdateTime;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, with no lookup; the ViewBinding
     * interface requires this method.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the inflated root gets no layout
     * params from a parent and is left detached.
     */
    @NonNull
    public static ActivityCapturePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only supplies layout params; the root
     * is added by hand when asked, and bind runs after any attach. When attachToParent is true,
     * parent must be non-null, since parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityCapturePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_capture_plan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each required ID in the order below. The first null
     * lookup ends the search, and the method throws instead of returning a partial binding. For
     * example, if tv_plan_name is absent, the first eleven checks pass, the twelfth breaks, and id
     * still holds R.id.tv_plan_name.
     */
    @NonNull
    public static ActivityCapturePlanDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so after any break it names the view that was
        // missing; the block is left only by a break or by the return at its end.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // The include's view is passed to CommonTitleBinding.bind only after its null check;
            // the nested binding, not the view, is what the field keeps.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);
            id = R.id.ll_device_dept_list;
            // findChildViewById returns null when no descendant has this ID; if the view found is
            // not a LinearLayout, this typed assignment throws ClassCastException.
            LinearLayout llDeviceDeptList = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceDeptList == null) {
                break missingId;
            }
            id = R.id.ll_device_list;
            LinearLayout llDeviceList = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceList == null) {
                break missingId;
            }
            id = R.id.ll_fixed_cycle_list;
            LinearLayout llFixedCycleList = ViewBindings.findChildViewById(rootView, id);
            if (llFixedCycleList == null) {
                break missingId;
            }
            id = R.id.ll_left_fixed;
            LinearLayout llLeftFixed = ViewBindings.findChildViewById(rootView, id);
            if (llLeftFixed == null) {
                break missingId;
            }
            id = R.id.ll_time_point_list;
            LinearLayout llTimePointList = ViewBindings.findChildViewById(rootView, id);
            if (llTimePointList == null) {
                break missingId;
            }
            id = R.id.right_scroll;
            HorizontalScrollView rightScroll = ViewBindings.findChildViewById(rootView, id);
            if (rightScroll == null) {
                break missingId;
            }
            id = R.id.sticky_table;
            FrameLayout stickyTable = ViewBindings.findChildViewById(rootView, id);
            if (stickyTable == null) {
                break missingId;
            }
            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }
            id = R.id.tv_creator_name;
            TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatorName == null) {
                break missingId;
            }
            id = R.id.tv_fixed_cycle_title;
            TextView tvFixedCycleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFixedCycleTitle == null) {
                break missingId;
            }
            id = R.id.tv_plan_name;
            TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanName == null) {
                break missingId;
            }
            id = R.id.tv_plan_period;
            TextView tvPlanPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanPeriod == null) {
                break missingId;
            }
            id = R.id.tv_plan_status;
            TextView tvPlanStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanStatus == null) {
                break missingId;
            }
            id = R.id.tv_time_point_title;
            TextView tvTimePointTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimePointTitle == null) {
                break missingId;
            }
            id = R.id.tv_update_time;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException
            // unless the root view itself is a LinearLayout.
            return new ActivityCapturePlanDetailBinding((LinearLayout) rootView, binding_commonTitle,
                    llDeviceDeptList, llDeviceList, llFixedCycleList, llLeftFixed, llTimePointList,
                    rightScroll, stickyTable, tvCreateTime, tvCreatorName, tvFixedCycleTitle,
                    tvPlanName, tvPlanPeriod, tvPlanStatus, tvTimePointTitle, tvUpdateTime);
        }
        // getResourceName turns the integer ID into its full package:type/entry name, so in the
        // example above the message ends in id/tv_plan_name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means a caller never holds a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
