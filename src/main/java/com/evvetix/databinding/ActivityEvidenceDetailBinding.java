/*
 * Binds the views of the activity_evidence_detail layout to typed final fields, so callers can
 * reach each required child without further lookups. Both inflate overloads load the layout and
 * pass its root to bind. bind finds 17 children by id in a fixed order, turns the two included
 * roots into nested bindings, and builds the object through the private constructor. A returned
 * object therefore has every field set; if the layout lacks any required id, bind instead throws a
 * NullPointerException naming the first missing one. The object keeps no other state, and its
 * references never change after construction.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;
import com.evvetix.widget.TagListFlowLayout;

/**
 * Each public field is assigned once from bind's lookups. If the view found under an id has a
 * class that differs from its field's type, bind fails with ClassCastException at that assignment
 * rather than later, when the field is used.
 */
public final class ActivityEvidenceDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a layout with any
     * other root class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView bottomActionView;

    @NonNull
    public final TextView channelName;

    /**
     * Holds the object that CommonTitleBinding.bind returned for the view found under
     * common_title, not that view itself, so its children are reached through it.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView deptName;

    @NonNull
    public final TextView memberName;

    /**
     * Like commonTitle, this is a nested binding, built by OnlinePlayViewBinding.bind from the
     * view found under online_play_view.
     */
    @NonNull
    public final OnlinePlayViewBinding onlinePlayView;

    @NonNull
    public final NestedScrollView onlineScrollView;

    @NonNull
    public final LinearLayout onlineView;

    @NonNull
    public final RecyclerView picRecyclerView;

    @NonNull
    public final ImageView playBackIcon1;

    @NonNull
    public final ImageView playBackIcon2;

    @NonNull
    public final RelativeLayout playBackRl1;

    @NonNull
    public final RelativeLayout playBackRl2;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TagListFlowLayout tagList;

    @NonNull
    public final TextView time;

    @NonNull
    public final RelativeLayout titleView;

    private ActivityEvidenceDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView bottomActionView, @NonNull TextView channelName,
            @NonNull CommonTitleBinding commonTitle, @NonNull TextView deptName,
            @NonNull TextView memberName, @NonNull OnlinePlayViewBinding onlinePlayView,
            @NonNull NestedScrollView onlineScrollView, @NonNull LinearLayout onlineView,
            @NonNull RecyclerView picRecyclerView, @NonNull ImageView playBackIcon1,
            @NonNull ImageView playBackIcon2, @NonNull RelativeLayout playBackRl1,
            @NonNull RelativeLayout playBackRl2, @NonNull TextView remark,
            @NonNull TagListFlowLayout tagList, @NonNull TextView time,
            @NonNull RelativeLayout titleView) {
        this.rootView = rootView;
        this.bottomActionView = bottomActionView;
        this.channelName = channelName;
        this.commonTitle = commonTitle;
        this.deptName = deptName;
        this.memberName = memberName;
        this.onlinePlayView = onlinePlayView;
        this.onlineScrollView = onlineScrollView;
        this.onlineView = onlineView;
        this.picRecyclerView = picRecyclerView;
        this.playBackIcon1 = playBackIcon1;
        this.playBackIcon2 = playBackIcon2;
        this.playBackRl1 = playBackRl1;
        this.playBackRl2 = playBackRl2;
        this.remark = remark;
        this.tagList = tagList;
        this.time = time;
        this.titleView = titleView;
    }

    /**
     * Returns the very view bind received, which is the ancestor that every field's view was found
     * under.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters written on the layout's root element have no
     * container to be resolved against.
     */
    @NonNull
    public static ActivityEvidenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root gets layout parameters from it.
     * attachToParent true requires a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ActivityEvidenceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays false here because inflate with attachment returns the parent rather
        // than the new root, and bind must receive the root itself.
        View root = inflater.inflate(R.layout.activity_evidence_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required children in declaration order and stops at the first absent one, so a
     * call reports only one missing id even when several are absent.
     */
    @NonNull
    public static ActivityEvidenceDetailBinding bind(@NonNull View rootView) {
        // Each lookup that finds no view breaks out with its id for the error below.
        int id;
        // For example, if bottom_action_view is found but channel_name is not, id already holds
        // R.id.channel_name when the break runs. The message below then names channel_name, and no
        // later lookup happens.
        missingId: {
            id = R.id.bottom_action_view;
            RecyclerView bottomActionView = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionView == null) {
                break missingId;
            }

            id = R.id.channel_name;
            TextView channelName = ViewBindings.findChildViewById(rootView, id);
            if (channelName == null) {
                break missingId;
            }

            id = R.id.common_title;
            // Fetched as a plain View and handed to CommonTitleBinding.bind only after the null
            // check, so the nested binding never receives null.
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.dept_name;
            TextView deptName = ViewBindings.findChildViewById(rootView, id);
            if (deptName == null) {
                break missingId;
            }

            id = R.id.member_name;
            TextView memberName = ViewBindings.findChildViewById(rootView, id);
            if (memberName == null) {
                break missingId;
            }

            id = R.id.online_play_view;
            View onlinePlayView = ViewBindings.findChildViewById(rootView, id);
            if (onlinePlayView == null) {
                break missingId;
            }
            OnlinePlayViewBinding binding_onlinePlayView = OnlinePlayViewBinding.bind(onlinePlayView);

            id = R.id.online_scroll_view;
            NestedScrollView onlineScrollView = ViewBindings.findChildViewById(rootView, id);
            if (onlineScrollView == null) {
                break missingId;
            }

            id = R.id.online_view;
            LinearLayout onlineView = ViewBindings.findChildViewById(rootView, id);
            if (onlineView == null) {
                break missingId;
            }

            id = R.id.pic_recycler_view;
            RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (picRecyclerView == null) {
                break missingId;
            }

            id = R.id.play_back_icon_1;
            ImageView playBackIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (playBackIcon1 == null) {
                break missingId;
            }

            id = R.id.play_back_icon_2;
            ImageView playBackIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (playBackIcon2 == null) {
                break missingId;
            }

            id = R.id.play_back_rl_1;
            RelativeLayout playBackRl1 = ViewBindings.findChildViewById(rootView, id);
            if (playBackRl1 == null) {
                break missingId;
            }

            id = R.id.play_back_rl_2;
            RelativeLayout playBackRl2 = ViewBindings.findChildViewById(rootView, id);
            if (playBackRl2 == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.tag_list;
            TagListFlowLayout tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title_view;
            RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all 17 lookups succeeded; the cast of the root happens here, after
            // the children were found.
            return new ActivityEvidenceDetailBinding((RelativeLayout) rootView, bottomActionView,
                    channelName, binding_commonTitle, deptName, memberName, binding_onlinePlayView,
                    onlineScrollView, onlineView, picRecyclerView, playBackIcon1, playBackIcon2, playBackRl1,
                    playBackRl2, remark, tagList, time, titleView);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message points at the layout entry rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
