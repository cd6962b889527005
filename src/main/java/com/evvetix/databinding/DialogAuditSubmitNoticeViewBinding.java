/*
 * Binds the dialog_audit_submit_notice_view layout, whose root must be a LinearLayout, to one
 * object exposing twenty-one child views as public final fields. Nine are single controls such as
 * cancel, submit, title and the noSelect and select notices. The other twelve form three typeN
 * groups, each made of a RelativeLayout, an ImageView, a LinearLayout and a TextView. inflate
 * inflates the layout and passes the root to bind, and bind can also be used alone. bind looks up
 * every ID in a fixed order and either returns a fully populated instance or throws, so callers
 * never receive a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class DialogAuditSubmitNoticeViewBinding implements ViewBinding {
    /**
     * This field is private and reached only through getRoot, which ViewBinding requires; it is
     * the same view that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RelativeLayout closeBtn;

    @NonNull
    public final TextView noSelectNotice;

    @NonNull
    public final LinearLayout noSelectNoticeLv;

    @NonNull
    public final TextView noSelectNum;

    @NonNull
    public final TextView selectNotice;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView title;

    /**
     * The three typeN groups each declare Bg, Icon, Lv and Tv in that order. The constructor
     * parameters and the lookups in bind follow the same order, so adding or removing a view means
     * changing the field, the constructor and bind together.
     */
    @NonNull
    public final RelativeLayout type1Bg;

    @NonNull
    public final ImageView type1Icon;

    @NonNull
    public final LinearLayout type1Lv;

    @NonNull
    public final TextView type1Tv;

    @NonNull
    public final RelativeLayout type2Bg;

    @NonNull
    public final ImageView type2Icon;

    @NonNull
    public final LinearLayout type2Lv;

    @NonNull
    public final TextView type2Tv;

    @NonNull
    public final RelativeLayout type3Bg;

    @NonNull
    public final ImageView type3Icon;

    @NonNull
    public final LinearLayout type3Lv;

    @NonNull
    public final TextView type3Tv;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument. The parameter order must match the call at the end of bind: many
     * neighbouring parameters share a type, such as the TextViews, so swapping two of them would
     * still compile and bind the wrong views.
     */
    private DialogAuditSubmitNoticeViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionView, @NonNull TextView cancel,
            @NonNull RelativeLayout closeBtn, @NonNull TextView noSelectNotice,
            @NonNull LinearLayout noSelectNoticeLv, @NonNull TextView noSelectNum,
            @NonNull TextView selectNotice, @NonNull TextView submit, @NonNull TextView title,
            @NonNull RelativeLayout type1Bg, @NonNull ImageView type1Icon,
            @NonNull LinearLayout type1Lv, @NonNull TextView type1Tv,
            @NonNull RelativeLayout type2Bg, @NonNull ImageView type2Icon,
            @NonNull LinearLayout type2Lv, @NonNull TextView type2Tv,
            @NonNull RelativeLayout type3Bg, @NonNull ImageView type3Icon,
            @NonNull LinearLayout type3Lv, @NonNull TextView type3Tv) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.cancel = cancel;
        this.closeBtn = closeBtn;
        this.noSelectNotice = noSelectNotice;
        this.noSelectNoticeLv = noSelectNoticeLv;
        this.noSelectNum = noSelectNum;
        this.selectNotice = selectNotice;
        this.submit = submit;
        this.title = title;
        this.type1Bg = type1Bg;
        this.type1Icon = type1Icon;
        this.type1Lv = type1Lv;
        this.type1Tv = type1Tv;
        this.type2Bg = type2Bg;
        this.type2Icon = type2Icon;
        this.type2Lv = type2Lv;
        this.type2Tv = type2Tv;
        this.type3Bg = type3Bg;
        this.type3Icon = type3Icon;
        this.type3Lv = type3Lv;
        this.type3Tv = type3Tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuditSubmitNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuditSubmitNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, because attaching would make
        // LayoutInflater return the parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.dialog_audit_submit_notice_view, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuditSubmitNoticeViewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that the code after the block still knows
        // which lookup failed.
        int id;
        // A complete pass returns from inside this block, so breaking out is the only way to reach
        // the throw below. The twenty-one lookups run top to bottom, and only the first absent
        // view is reported.
        missingId: {
            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.close_btn;
            RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.no_select_notice;
            TextView noSelectNotice = ViewBindings.findChildViewById(rootView, id);
            if (noSelectNotice == null) {
                break missingId;
            }

            id = R.id.no_select_notice_lv;
            LinearLayout noSelectNoticeLv = ViewBindings.findChildViewById(rootView, id);
            if (noSelectNoticeLv == null) {
                break missingId;
            }

            id = R.id.no_select_num;
            TextView noSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (noSelectNum == null) {
                break missingId;
            }

            id = R.id.select_notice;
            TextView selectNotice = ViewBindings.findChildViewById(rootView, id);
            if (selectNotice == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type_1_bg;
            RelativeLayout type1Bg = ViewBindings.findChildViewById(rootView, id);
            if (type1Bg == null) {
                break missingId;
            }

            id = R.id.type_1_icon;
            ImageView type1Icon = ViewBindings.findChildViewById(rootView, id);
            if (type1Icon == null) {
                break missingId;
            }

            id = R.id.type_1_lv;
            LinearLayout type1Lv = ViewBindings.findChildViewById(rootView, id);
            if (type1Lv == null) {
                break missingId;
            }

            id = R.id.type_1_tv;
            TextView type1Tv = ViewBindings.findChildViewById(rootView, id);
            if (type1Tv == null) {
                break missingId;
            }

            id = R.id.type_2_bg;
            RelativeLayout type2Bg = ViewBindings.findChildViewById(rootView, id);
            if (type2Bg == null) {
                break missingId;
            }

            id = R.id.type_2_icon;
            ImageView type2Icon = ViewBindings.findChildViewById(rootView, id);
            if (type2Icon == null) {
                break missingId;
            }

            id = R.id.type_2_lv;
            LinearLayout type2Lv = ViewBindings.findChildViewById(rootView, id);
            if (type2Lv == null) {
                break missingId;
            }

            id = R.id.type_2_tv;
            TextView type2Tv = ViewBindings.findChildViewById(rootView, id);
            if (type2Tv == null) {
                break missingId;
            }

            id = R.id.type_3_bg;
            RelativeLayout type3Bg = ViewBindings.findChildViewById(rootView, id);
            if (type3Bg == null) {
                break missingId;
            }

            id = R.id.type_3_icon;
            ImageView type3Icon = ViewBindings.findChildViewById(rootView, id);
            if (type3Icon == null) {
                break missingId;
            }

            id = R.id.type_3_lv;
            LinearLayout type3Lv = ViewBindings.findChildViewById(rootView, id);
            if (type3Lv == null) {
                break missingId;
            }

            id = R.id.type_3_tv;
            TextView type3Tv = ViewBindings.findChildViewById(rootView, id);
            if (type3Tv == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind is given a root that is not a
            // LinearLayout, even if that root contains every required ID.
            return new DialogAuditSubmitNoticeViewBinding((LinearLayout) rootView, actionView,
                    cancel, closeBtn, noSelectNotice, noSelectNoticeLv, noSelectNum, selectNotice,
                    submit, title, type1Bg, type1Icon, type1Lv, type1Tv, type2Bg, type2Icon,
                    type2Lv, type2Tv, type3Bg, type3Icon, type3Lv, type3Tv);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the missing view rather than a bare number; every absent view produces the same
        // NullPointerException type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
