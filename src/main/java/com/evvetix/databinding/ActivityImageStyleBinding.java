/*
 * Binds the activity_image_style layout to typed references. inflate builds the view tree from the
 * resource and passes its root to bind. bind checks twenty-two ids in a fixed order: two included
 * views become nested bindings, and the rest become widget fields: six SeekBars, three ImageViews,
 * three RelativeLayouts, two LinearLayouts and six TextViews. If any id is absent the whole bind
 * fails with a NullPointerException naming that id, so no holder exists with only part of its
 * views. The holder only keeps references; it sets no values or listeners on them.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityImageStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the included view found under common_title. Its own child lookups run inside
     * CommonTitleBinding.bind while this class's bind is in progress.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    /**
     * Built the same way as commonTitle, from the view found under online_play_view, and bound
     * before any SeekBar is looked up.
     */
    @NonNull
    public final OnlinePlayViewBinding onlinePlayView;

    /**
     * progress1 to progress6 and value1 to value6 are each found under their own id. Nothing in
     * this class ties a SeekBar to a TextView or copies values between them.
     */
    @NonNull
    public final SeekBar progress1;

    @NonNull
    public final SeekBar progress2;

    @NonNull
    public final SeekBar progress3;

    @NonNull
    public final SeekBar progress4;

    @NonNull
    public final SeekBar progress5;

    @NonNull
    public final SeekBar progress6;

    @NonNull
    public final ImageView selectIcon1;

    @NonNull
    public final ImageView selectIcon2;

    @NonNull
    public final ImageView selectIcon3;

    @NonNull
    public final RelativeLayout style1;

    @NonNull
    public final RelativeLayout style2;

    @NonNull
    public final RelativeLayout style3;

    @NonNull
    public final LinearLayout type1Lv;

    @NonNull
    public final LinearLayout type2Lv;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView value3;

    @NonNull
    public final TextView value4;

    @NonNull
    public final TextView value5;

    @NonNull
    public final TextView value6;

    /**
     * Takes the views in the same order that bind finds them and checks none of them, relying on
     * bind having already rejected every null.
     */
    private ActivityImageStyleBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBinding commonTitle,
            @NonNull OnlinePlayViewBinding onlinePlayView, @NonNull SeekBar progress1,
            @NonNull SeekBar progress2, @NonNull SeekBar progress3, @NonNull SeekBar progress4,
            @NonNull SeekBar progress5, @NonNull SeekBar progress6,
            @NonNull ImageView selectIcon1, @NonNull ImageView selectIcon2,
            @NonNull ImageView selectIcon3, @NonNull RelativeLayout style1,
            @NonNull RelativeLayout style2, @NonNull RelativeLayout style3,
            @NonNull LinearLayout type1Lv, @NonNull LinearLayout type2Lv, @NonNull TextView value1,
            @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4,
            @NonNull TextView value5, @NonNull TextView value6) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.onlinePlayView = onlinePlayView;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.progress5 = progress5;
        this.progress6 = progress6;
        this.selectIcon1 = selectIcon1;
        this.selectIcon2 = selectIcon2;
        this.selectIcon3 = selectIcon3;
        this.style1 = style1;
        this.style2 = style2;
        this.style3 = style3;
        this.type1Lv = type1Lv;
        this.type2Lv = type2Lv;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the caller decides where the returned
     * root goes.
     */
    @NonNull
    public static ActivityImageStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only supplies layout parameters during inflation; attaching happens
     * through addView. Passing attachToParent true with a null parent fails at that call.
     */
    @NonNull
    public static ActivityImageStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageStyleBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that failed. For
        // example, if select_icon_2 is missing, progress1 to progress6 and selectIcon1 have been
        // found, but style_1 and everything after it are never searched, and the message names
        // select_icon_2.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // The nested bind runs right after its lookup succeeds and before online_play_view is
            // searched. A failure inside the included layout therefore surfaces before any later
            // id in this method is checked, and it carries that nested bind's own exception rather
            // than this method's.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.online_play_view;
            View onlinePlayView = ViewBindings.findChildViewById(rootView, id);
            if (onlinePlayView == null) {
                break missingId;
            }
            // As with the title, any exception from OnlinePlayViewBinding.bind passes straight out
            // of this method.
            OnlinePlayViewBinding binding_onlinePlayView = OnlinePlayViewBinding.bind(onlinePlayView);

            // findChildViewById is generic, so the compiler inserts a cast at each assignment like
            // this one. A view of another class under this id would fail here with a
            // ClassCastException, not a null.
            id = R.id.progress_1;
            SeekBar progress1 = ViewBindings.findChildViewById(rootView, id);
            if (progress1 == null) {
                break missingId;
            }

            id = R.id.progress_2;
            SeekBar progress2 = ViewBindings.findChildViewById(rootView, id);
            if (progress2 == null) {
                break missingId;
            }

            id = R.id.progress_3;
            SeekBar progress3 = ViewBindings.findChildViewById(rootView, id);
            if (progress3 == null) {
                break missingId;
            }

            id = R.id.progress_4;
            SeekBar progress4 = ViewBindings.findChildViewById(rootView, id);
            if (progress4 == null) {
                break missingId;
            }

            id = R.id.progress_5;
            SeekBar progress5 = ViewBindings.findChildViewById(rootView, id);
            if (progress5 == null) {
                break missingId;
            }

            id = R.id.progress_6;
            SeekBar progress6 = ViewBindings.findChildViewById(rootView, id);
            if (progress6 == null) {
                break missingId;
            }

            id = R.id.select_icon_1;
            ImageView selectIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon1 == null) {
                break missingId;
            }

            id = R.id.select_icon_2;
            ImageView selectIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon2 == null) {
                break missingId;
            }

            id = R.id.select_icon_3;
            ImageView selectIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon3 == null) {
                break missingId;
            }

            id = R.id.style_1;
            RelativeLayout style1 = ViewBindings.findChildViewById(rootView, id);
            if (style1 == null) {
                break missingId;
            }

            id = R.id.style_2;
            RelativeLayout style2 = ViewBindings.findChildViewById(rootView, id);
            if (style2 == null) {
                break missingId;
            }

            id = R.id.style_3;
            RelativeLayout style3 = ViewBindings.findChildViewById(rootView, id);
            if (style3 == null) {
                break missingId;
            }

            id = R.id.type_1_lv;
            LinearLayout type1Lv = ViewBindings.findChildViewById(rootView, id);
            if (type1Lv == null) {
                break missingId;
            }

            id = R.id.type_2_lv;
            LinearLayout type2Lv = ViewBindings.findChildViewById(rootView, id);
            if (type2Lv == null) {
                break missingId;
            }

            id = R.id.value_1;
            TextView value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }

            id = R.id.value_2;
            TextView value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }

            id = R.id.value_3;
            TextView value3 = ViewBindings.findChildViewById(rootView, id);
            if (value3 == null) {
                break missingId;
            }

            id = R.id.value_4;
            TextView value4 = ViewBindings.findChildViewById(rootView, id);
            if (value4 == null) {
                break missingId;
            }

            id = R.id.value_5;
            TextView value5 = ViewBindings.findChildViewById(rootView, id);
            if (value5 == null) {
                break missingId;
            }

            id = R.id.value_6;
            TextView value6 = ViewBindings.findChildViewById(rootView, id);
            if (value6 == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed. The cast requires the layout's
            // root to be a LinearLayout.
            return new ActivityImageStyleBinding((LinearLayout) rootView, binding_commonTitle,
                    binding_onlinePlayView, progress1, progress2, progress3, progress4, progress5,
                    progress6, selectIcon1, selectIcon2, selectIcon3, style1, style2, style3,
                    type1Lv, type2Lv, value1, value2, value3, value4, value5, value6);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:type/name form, so the message identifies the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
