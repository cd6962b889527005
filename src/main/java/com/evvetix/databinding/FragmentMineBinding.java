/*
 * Holds typed references to the children of the fragment_mine layout, so callers reach each view
 * through a field instead of repeated id lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up the twenty-five required children by id in a fixed order
 * and stops at the first absent one with a NullPointerException naming it. Only when every lookup
 * succeeds does bind cast the root to RelativeLayout and call the private constructor, so every
 * instance holds a full set of non-null views. The views belong to the inflated hierarchy, and
 * this object only points at them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance of this class.
 */
@SuppressWarnings("ALL")
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The layout's top-level view, exposed through getRoot. bind casts the root to RelativeLayout,
     * so a layout whose root is another class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout action1;

    @NonNull
    public final LinearLayout action2;

    @NonNull
    public final TextView changeCorp;

    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final TextView corpDetail;

    @NonNull
    public final ImageView corpImg;

    @NonNull
    public final TextView corpInfoTv1;

    @NonNull
    public final TextView corpInfoTv2;

    @NonNull
    public final TextView corpInfoTv3;

    @NonNull
    public final TextView corpInfoTv4;

    @NonNull
    public final TextView corpName;

    @NonNull
    public final RecyclerView extraModelList;

    @NonNull
    public final LinearLayout extraModelLv;

    @NonNull
    public final RecyclerView mineActionList;

    @NonNull
    public final LinearLayout mineActionLv;

    @NonNull
    public final LinearLayout otherAction1;

    @NonNull
    public final LinearLayout otherAction2;

    @NonNull
    public final LinearLayout otherAction3;

    @NonNull
    public final LinearLayout otherAction4;

    @NonNull
    public final ImageView roleImg;

    @NonNull
    public final LinearLayout titleView;

    @NonNull
    public final ImageView userImg;

    @NonNull
    public final TextView userInfo;

    @NonNull
    public final TextView userName;

    @NonNull
    public final RelativeLayout userView;

    /**
     * Only bind calls this, and only after all lookups succeeded. It stores the references in the
     * exact order bind passes them, so a reordered argument list would silently swap fields of the
     * same type.
     */
    private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout action1,
            @NonNull LinearLayout action2, @NonNull TextView changeCorp, @NonNull ImageView copyIcon,
            @NonNull TextView corpDetail, @NonNull ImageView corpImg, @NonNull TextView corpInfoTv1,
            @NonNull TextView corpInfoTv2, @NonNull TextView corpInfoTv3, @NonNull TextView corpInfoTv4,
            @NonNull TextView corpName, @NonNull RecyclerView extraModelList, @NonNull LinearLayout extraModelLv,
            @NonNull RecyclerView mineActionList, @NonNull LinearLayout mineActionLv,
            @NonNull LinearLayout otherAction1, @NonNull LinearLayout otherAction2,
            @NonNull LinearLayout otherAction3, @NonNull LinearLayout otherAction4, @NonNull ImageView roleImg,
            @NonNull LinearLayout titleView, @NonNull ImageView userImg, @NonNull TextView userInfo,
            @NonNull TextView userName, @NonNull RelativeLayout userView) {
        this.rootView = rootView;
        this.action1 = action1;
        this.action2 = action2;
        this.changeCorp = changeCorp;
        this.copyIcon = copyIcon;
        this.corpDetail = corpDetail;
        this.corpImg = corpImg;
        this.corpInfoTv1 = corpInfoTv1;
        this.corpInfoTv2 = corpInfoTv2;
        this.corpInfoTv3 = corpInfoTv3;
        this.corpInfoTv4 = corpInfoTv4;
        this.corpName = corpName;
        this.extraModelList = extraModelList;
        this.extraModelLv = extraModelLv;
        this.mineActionList = mineActionList;
        this.mineActionLv = mineActionLv;
        this.otherAction1 = otherAction1;
        this.otherAction2 = otherAction2;
        this.otherAction3 = otherAction3;
        this.otherAction4 = otherAction4;
        this.roleImg = roleImg;
        this.titleView = titleView;
        this.userImg = userImg;
        this.userInfo = userInfo;
        this.userName = userName;
        this.userView = userView;
    }

    /**
     * Returns the root that bind received, already narrowed to RelativeLayout, as the ViewBinding
     * interface requires.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no ViewGroup to build layout params from, so the root's
     * XML width and height are not applied until some container adds it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves two purposes: inflate uses it to give the root matching layout params, and
     * it is the ViewGroup the root joins only when attachToParent is true.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachToRoot, because with true LayoutInflater returns the
        // parent instead of the layout root that bind needs. Attaching is done by hand on the next
        // lines instead.
        View root = inflater.inflate(com.evvetix.R.layout.fragment_mine, parent, false);
        // With attachToParent true and a null parent, this dereferences null and throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws even though the root may
        // already sit inside parent.
        return FragmentMineBinding.bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break. Each lookup
        // writes id before searching, so after a break id holds exactly the id that failed.
        int id;
        // A labeled block serves as the single failure exit: any break skips the constructor and
        // lands on the exception code after the block. Because the order is fixed, only the first
        // missing view in this sequence is reported when several are absent.
        missingId: {
            id = R.id.action_1;
            // findChildViewById searches only the descendants of rootView, not rootView itself,
            // and returns null when rootView is not a ViewGroup. In that case this first lookup
            // already fails, and the error names action_1. The generic result is cast to
            // LinearLayout by this assignment.
            LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
            if (action1 == null) {
                break missingId;
            }

            id = R.id.action_2;
            LinearLayout action2 = ViewBindings.findChildViewById(rootView, id);
            if (action2 == null) {
                break missingId;
            }

            id = R.id.change_corp;
            TextView changeCorp = ViewBindings.findChildViewById(rootView, id);
            if (changeCorp == null) {
                break missingId;
            }

            id = R.id.copy_icon;
            ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
            if (copyIcon == null) {
                break missingId;
            }

            id = R.id.corp_detail;
            TextView corpDetail = ViewBindings.findChildViewById(rootView, id);
            if (corpDetail == null) {
                break missingId;
            }

            id = R.id.corp_img;
            ImageView corpImg = ViewBindings.findChildViewById(rootView, id);
            if (corpImg == null) {
                break missingId;
            }

            id = R.id.corp_info_tv_1;
            TextView corpInfoTv1 = ViewBindings.findChildViewById(rootView, id);
            if (corpInfoTv1 == null) {
                break missingId;
            }

            id = R.id.corp_info_tv_2;
            TextView corpInfoTv2 = ViewBindings.findChildViewById(rootView, id);
            if (corpInfoTv2 == null) {
                break missingId;
            }

            id = R.id.corp_info_tv_3;
            TextView corpInfoTv3 = ViewBindings.findChildViewById(rootView, id);
            if (corpInfoTv3 == null) {
                break missingId;
            }

            id = R.id.corp_info_tv_4;
            TextView corpInfoTv4 = ViewBindings.findChildViewById(rootView, id);
            if (corpInfoTv4 == null) {
                break missingId;
            }

            id = R.id.corp_name;
            TextView corpName = ViewBindings.findChildViewById(rootView, id);
            if (corpName == null) {
                break missingId;
            }

            id = R.id.extra_model_list;
            RecyclerView extraModelList = ViewBindings.findChildViewById(rootView, id);
            if (extraModelList == null) {
                break missingId;
            }

            id = R.id.extra_model_lv;
            LinearLayout extraModelLv = ViewBindings.findChildViewById(rootView, id);
            if (extraModelLv == null) {
                break missingId;
            }

            id = R.id.mine_action_list;
            RecyclerView mineActionList = ViewBindings.findChildViewById(rootView, id);
            if (mineActionList == null) {
                break missingId;
            }

            id = R.id.mine_action_lv;
            LinearLayout mineActionLv = ViewBindings.findChildViewById(rootView, id);
            if (mineActionLv == null) {
                break missingId;
            }

            id = R.id.other_action_1;
            LinearLayout otherAction1 = ViewBindings.findChildViewById(rootView, id);
            if (otherAction1 == null) {
                break missingId;
            }

            id = R.id.other_action_2;
            LinearLayout otherAction2 = ViewBindings.findChildViewById(rootView, id);
            if (otherAction2 == null) {
                break missingId;
            }

            id = R.id.other_action_3;
            LinearLayout otherAction3 = ViewBindings.findChildViewById(rootView, id);
            if (otherAction3 == null) {
                break missingId;
            }

            id = R.id.other_action_4;
            LinearLayout otherAction4 = ViewBindings.findChildViewById(rootView, id);
            if (otherAction4 == null) {
                break missingId;
            }

            id = R.id.role_img;
            ImageView roleImg = ViewBindings.findChildViewById(rootView, id);
            if (roleImg == null) {
                break missingId;
            }

            id = R.id.title_view;
            LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.user_img;
            ImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.user_info;
            TextView userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Last in the sequence, so its absence is reported only when all twenty-four earlier
            // lookups succeeded.
            id = R.id.user_view;
            RelativeLayout userView = ViewBindings.findChildViewById(rootView, id);
            if (userView == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null. The RelativeLayout cast
            // happens here, after the lookups, so a wrong root class surfaces only once every
            // child was found.
            return new FragmentMineBinding((RelativeLayout) rootView, action1, action2, changeCorp, copyIcon,
                    corpDetail, corpImg, corpInfoTv1, corpInfoTv2, corpInfoTv3, corpInfoTv4, corpName, extraModelList,
                    extraModelLv, mineActionList, mineActionLv, otherAction1, otherAction2, otherAction3, otherAction4,
                    roleImg, titleView, userImg, userInfo, userName, userView);
        }
        // Turns the numeric id into its package:type/name form for the message, for example
        // "com.evvetix:id/user_view" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view raises the same exception type, so a caller can tell which lookup
        // failed only from the resolved name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
