/*
 * Connects the activity_member_task_detail layout to typed view references. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child by id, wraps the
 * included title view in its own binding, and hands everything to the private constructor. Callers
 * may instead call bind on a tree they already hold, so every path goes through the same checks.
 * An instance holds only final references, so the views it exposes never change after
 * construction, and a missing child makes bind throw a NullPointerException naming the first
 * absent id.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Keeps one reference per view that bind requires. getRoot returns the layout root, which bind
 * casts to LinearLayout, so a root of any other class fails in bind with a ClassCastException.
 */
public final class ActivityMemberTaskDetailBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same view object that bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout baseView;

    /**
     * Holds the nested binding of the included title rather than the raw view, so the title's own
     * children are reached through this object.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final LinearLayout kpLv;

    @NonNull
    public final LinearLayout lv1Lv2;

    @NonNull
    public final LinearLayout lv1Lv3;

    /**
     * The lv1Value, lv2Value and lv3Value fields are plain TextView slots keyed by their ids;
     * nothing in this class writes text to them, so filling them is up to the caller.
     */
    @NonNull
    public final TextView lv1Value1;

    @NonNull
    public final TextView lv1Value2;

    @NonNull
    public final TextView lv1Value3;

    @NonNull
    public final TextView lv1Value4;

    @NonNull
    public final TextView lv1Value5;

    @NonNull
    public final TextView lv1Value6;

    @NonNull
    public final TextView lv1Value7;

    @NonNull
    public final TextView lv1Value8;

    @NonNull
    public final TextView lv1Value9;

    @NonNull
    public final LinearLayout lv2Lv4;

    @NonNull
    public final LinearLayout lv2Lv5;

    @NonNull
    public final TextView lv2Value1;

    /**
     * lv2Value10 and lv2Value11 sit between lv2Value1 and lv2Value2 because fields follow name
     * order; the constructor parameters and the lookups in bind use the same order.
     */
    @NonNull
    public final TextView lv2Value10;

    @NonNull
    public final TextView lv2Value11;

    @NonNull
    public final TextView lv2Value2;

    @NonNull
    public final TextView lv2Value3;

    @NonNull
    public final TextView lv2Value4;

    @NonNull
    public final TextView lv2Value5;

    @NonNull
    public final TextView lv2Value6;

    @NonNull
    public final TextView lv2Value7;

    @NonNull
    public final TextView lv2Value8;

    @NonNull
    public final TextView lv2Value9;

    @NonNull
    public final TextView lv3Value1;

    @NonNull
    public final TextView lv3Value2;

    @NonNull
    public final TextView lv3Value3;

    @NonNull
    public final LinearLayout questionLv;

    @NonNull
    public final TextView state1;

    @NonNull
    public final TextView state2;

    @NonNull
    public final TextView state3;

    /**
     * Stores what bind found and checks nothing. The 35 arguments are matched by position to the
     * call in bind, and most of them are TextView, so swapping two would still compile but would
     * point a field at the wrong view.
     */
    private ActivityMemberTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseView,
            @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout kpLv, @NonNull LinearLayout lv1Lv2,
            @NonNull LinearLayout lv1Lv3, @NonNull TextView lv1Value1, @NonNull TextView lv1Value2,
            @NonNull TextView lv1Value3, @NonNull TextView lv1Value4, @NonNull TextView lv1Value5,
            @NonNull TextView lv1Value6, @NonNull TextView lv1Value7, @NonNull TextView lv1Value8,
            @NonNull TextView lv1Value9, @NonNull LinearLayout lv2Lv4, @NonNull LinearLayout lv2Lv5,
            @NonNull TextView lv2Value1, @NonNull TextView lv2Value10, @NonNull TextView lv2Value11,
            @NonNull TextView lv2Value2, @NonNull TextView lv2Value3, @NonNull TextView lv2Value4,
            @NonNull TextView lv2Value5, @NonNull TextView lv2Value6, @NonNull TextView lv2Value7,
            @NonNull TextView lv2Value8, @NonNull TextView lv2Value9, @NonNull TextView lv3Value1,
            @NonNull TextView lv3Value2, @NonNull TextView lv3Value3, @NonNull LinearLayout questionLv,
            @NonNull TextView state1, @NonNull TextView state2, @NonNull TextView state3) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.commonTitle = commonTitle;
        this.kpLv = kpLv;
        this.lv1Lv2 = lv1Lv2;
        this.lv1Lv3 = lv1Lv3;
        this.lv1Value1 = lv1Value1;
        this.lv1Value2 = lv1Value2;
        this.lv1Value3 = lv1Value3;
        this.lv1Value4 = lv1Value4;
        this.lv1Value5 = lv1Value5;
        this.lv1Value6 = lv1Value6;
        this.lv1Value7 = lv1Value7;
        this.lv1Value8 = lv1Value8;
        this.lv1Value9 = lv1Value9;
        this.lv2Lv4 = lv2Lv4;
        this.lv2Lv5 = lv2Lv5;
        this.lv2Value1 = lv2Value1;
        this.lv2Value10 = lv2Value10;
        this.lv2Value11 = lv2Value11;
        this.lv2Value2 = lv2Value2;
        this.lv2Value3 = lv2Value3;
        this.lv2Value4 = lv2Value4;
        this.lv2Value5 = lv2Value5;
        this.lv2Value6 = lv2Value6;
        this.lv2Value7 = lv2Value7;
        this.lv2Value8 = lv2Value8;
        this.lv2Value9 = lv2Value9;
        this.lv3Value1 = lv3Value1;
        this.lv3Value2 = lv3Value2;
        this.lv3Value3 = lv3Value3;
        this.questionLv = questionLv;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    /**
     * Returns the whole inflated tree, so this is the view to pass to setContentView or to add to
     * a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and nothing attached. The root's layout_ attributes then have no
     * parent to resolve against, and the caller has to place getRoot() itself.
     */
    @NonNull
    public static ActivityMemberTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot is false so the inflated root comes back instead of the parent. Attaching
        // is done separately just below.
        View root = inflater.inflate(R.layout.activity_member_task_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when attachToParent is true a missing view still throws
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Expects the root of a tree inflated from this layout. It checks the required ids one by one
     * in the order below, and the constructor is reached only if every check passes.
     */
    @NonNull
    public static ActivityMemberTaskDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view for the error message.
        int id;
        missingId: {
            id = R.id.base_view;
            // The lookup's generic result is typed by this assignment, so a view of a different
            // class under this id fails here with a ClassCastException rather than returning null.
            LinearLayout baseView = ViewBindings.findChildViewById(rootView, id);
            if (baseView == null) {
                break missingId;
            }

            id = R.id.common_title;
            // The include is fetched as a plain View, because only the nested binding's bind needs
            // its concrete type.
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Only the nested binding is kept and passed on; the raw commonTitle view is not
            // stored in any field.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.kp_lv;
            LinearLayout kpLv = ViewBindings.findChildViewById(rootView, id);
            if (kpLv == null) {
                break missingId;
            }

            id = R.id.lv_1_lv_2;
            LinearLayout lv1Lv2 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Lv2 == null) {
                break missingId;
            }

            id = R.id.lv_1_lv_3;
            LinearLayout lv1Lv3 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Lv3 == null) {
                break missingId;
            }

            // Example: if lv_1_value_1 is present but lv_1_value_2 is absent, id is set to
            // R.id.lv_1_value_2 before that lookup, and the break leaves it there for the message.
            id = R.id.lv_1_value_1;
            TextView lv1Value1 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Value1 == null) {
                break missingId;
            }

            id = R.id.lv_1_value_2;
            TextView lv1Value2 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Value2 == null) {
                break missingId;
            }

            id = R.id.lv_1_value_3;
            TextView lv1Value3 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Value3 == null) {
                break missingId;
            }

            id = R.id.lv_1_value_4;
            TextView lv1Value4 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Value4 == null) {
                break missingId;
            }

            id = R.id.lv_1_value_5;
            TextView lv1Value5 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Value5 == null) {
                break missingId;
            }

            id = R.id.lv_1_value_6;
            TextView lv1Value6 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Value6 == null) {
                break missingId;
            }

            id = R.id.lv_1_value_7;
            TextView lv1Value7 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Value7 == null) {
                break missingId;
            }

            id = R.id.lv_1_value_8;
            TextView lv1Value8 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Value8 == null) {
                break missingId;
            }

            id = R.id.lv_1_value_9;
            TextView lv1Value9 = ViewBindings.findChildViewById(rootView, id);
            if (lv1Value9 == null) {
                break missingId;
            }

            id = R.id.lv_2_lv_4;
            LinearLayout lv2Lv4 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Lv4 == null) {
                break missingId;
            }

            id = R.id.lv_2_lv5;
            LinearLayout lv2Lv5 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Lv5 == null) {
                break missingId;
            }

            id = R.id.lv_2_value_1;
            TextView lv2Value1 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value1 == null) {
                break missingId;
            }

            // Because lv_2_value_10 is checked before lv_2_value_2, the message names
            // lv_2_value_10 if both are missing, since only the first failure in this order is
            // reported.
            id = R.id.lv_2_value_10;
            TextView lv2Value10 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value10 == null) {
                break missingId;
            }

            id = R.id.lv_2_value_11;
            TextView lv2Value11 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value11 == null) {
                break missingId;
            }

            id = R.id.lv_2_value_2;
            TextView lv2Value2 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value2 == null) {
                break missingId;
            }

            id = R.id.lv_2_value_3;
            TextView lv2Value3 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value3 == null) {
                break missingId;
            }

            id = R.id.lv_2_value_4;
            TextView lv2Value4 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value4 == null) {
                break missingId;
            }

            id = R.id.lv_2_value_5;
            TextView lv2Value5 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value5 == null) {
                break missingId;
            }

            id = R.id.lv_2_value_6;
            TextView lv2Value6 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value6 == null) {
                break missingId;
            }

            id = R.id.lv_2_value_7;
            TextView lv2Value7 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value7 == null) {
                break missingId;
            }

            id = R.id.lv_2_value_8;
            TextView lv2Value8 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value8 == null) {
                break missingId;
            }

            id = R.id.lv_2_value_9;
            TextView lv2Value9 = ViewBindings.findChildViewById(rootView, id);
            if (lv2Value9 == null) {
                break missingId;
            }

            id = R.id.lv_3_value_1;
            TextView lv3Value1 = ViewBindings.findChildViewById(rootView, id);
            if (lv3Value1 == null) {
                break missingId;
            }

            id = R.id.lv_3_value_2;
            TextView lv3Value2 = ViewBindings.findChildViewById(rootView, id);
            if (lv3Value2 == null) {
                break missingId;
            }

            id = R.id.lv_3_value_3;
            TextView lv3Value3 = ViewBindings.findChildViewById(rootView, id);
            if (lv3Value3 == null) {
                break missingId;
            }

            id = R.id.question_lv;
            LinearLayout questionLv = ViewBindings.findChildViewById(rootView, id);
            if (questionLv == null) {
                break missingId;
            }

            id = R.id.state_1;
            TextView state1 = ViewBindings.findChildViewById(rootView, id);
            if (state1 == null) {
                break missingId;
            }

            id = R.id.state_2;
            TextView state2 = ViewBindings.findChildViewById(rootView, id);
            if (state2 == null) {
                break missingId;
            }

            id = R.id.state_3;
            TextView state3 = ViewBindings.findChildViewById(rootView, id);
            if (state3 == null) {
                break missingId;
            }

            // The cast is safe only when the layout's root is a LinearLayout, and the argument
            // order must mirror the constructor parameters one for one.
            return new ActivityMemberTaskDetailBinding((LinearLayout) rootView, baseView, binding_commonTitle,
                    kpLv, lv1Lv2, lv1Lv3, lv1Value1, lv1Value2, lv1Value3, lv1Value4, lv1Value5,
                    lv1Value6, lv1Value7, lv1Value8, lv1Value9, lv2Lv4, lv2Lv5, lv2Value1, lv2Value10,
                    lv2Value11, lv2Value2, lv2Value3, lv2Value4, lv2Value5, lv2Value6, lv2Value7,
                    lv2Value8, lv2Value9, lv3Value1, lv3Value2, lv3Value3, questionLv, state1, state2,
                    state3);
        }
        // Reached only through a break. getResourceName yields the package:id/entry form, so a
        // missing state_3 produces a message ending in id/state_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
