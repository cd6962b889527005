/*
 * Maps the activity_create_corp layout onto typed fields: several EditText inputs, TextViews, an
 * ImageView, a LinearLayout named select_city and an included title bound as CommonTTitleBinding.
 * The inflate overloads build the layout and forward its root to bind. bind resolves each child by
 * ID in alphabetical order of the IDs and calls the private constructor only if every lookup
 * succeeds. Otherwise the first missing ID is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityCreateCorpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText address;

    @NonNull
    public final TextView cityName;

    /**
     * Typed as CommonTTitleBinding rather than CommonTitleBinding, so code handling this screen's
     * title works with that class's fields.
     */
    @NonNull
    public final CommonTTitleBinding commonTitle;

    @NonNull
    public final EditText contacts;

    @NonNull
    public final EditText corpName;

    @NonNull
    public final EditText corpStaffNum;

    @NonNull
    public final EditText corpType;

    @NonNull
    public final EditText industry;

    @NonNull
    public final LinearLayout selectCity;

    @NonNull
    public final EditText spaceName;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final EditText tel;

    @NonNull
    public final ImageView userImg;

    /**
     * Reached only through bind, which supplies the root and all thirteen children once every
     * lookup has succeeded.
     */
    private ActivityCreateCorpBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
            @NonNull TextView cityName, @NonNull CommonTTitleBinding commonTitle,
            @NonNull EditText contacts, @NonNull EditText corpName, @NonNull EditText corpStaffNum,
            @NonNull EditText corpType, @NonNull EditText industry,
            @NonNull LinearLayout selectCity, @NonNull EditText spaceName,
            @NonNull TextView submitBtn, @NonNull EditText tel, @NonNull ImageView userImg) {
        this.rootView = rootView;
        this.address = address;
        this.cityName = cityName;
        this.commonTitle = commonTitle;
        this.contacts = contacts;
        this.corpName = corpName;
        this.corpStaffNum = corpStaffNum;
        this.corpType = corpType;
        this.industry = industry;
        this.selectCity = selectCity;
        this.spaceName = spaceName;
        this.submitBtn = submitBtn;
        this.tel = tel;
        this.userImg = userImg;
    }

    /**
     * Returns the same view that bind received, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent, as for an activity content view; in this case the
     * root's layout_ attributes are not turned into LayoutParams.
     */
    @NonNull
    public static ActivityCreateCorpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateCorpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the return value; the parent, if any, is used
        // only to create LayoutParams.
        View root = inflater.inflate(R.layout.activity_create_corp, parent, false);
        // Attaching with a null parent fails at addView, so attachToParent set to true needs a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateCorpBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw, leaving id set to the ID that was
        // just searched for.
        missingId: {
            id = R.id.address;
            EditText address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.city_name;
            TextView cityName = ViewBindings.findChildViewById(rootView, id);
            if (cityName == null) {
                break missingId;
            }

            // The include's ID finds the included root, which is then wrapped by
            // CommonTTitleBinding.bind rather than kept as a View.
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTTitleBinding binding_commonTitle = CommonTTitleBinding.bind(commonTitle);

            id = R.id.contacts;
            EditText contacts = ViewBindings.findChildViewById(rootView, id);
            if (contacts == null) {
                break missingId;
            }

            id = R.id.corp_name;
            EditText corpName = ViewBindings.findChildViewById(rootView, id);
            if (corpName == null) {
                break missingId;
            }

            id = R.id.corp_staff_num;
            EditText corpStaffNum = ViewBindings.findChildViewById(rootView, id);
            if (corpStaffNum == null) {
                break missingId;
            }

            id = R.id.corp_type;
            EditText corpType = ViewBindings.findChildViewById(rootView, id);
            if (corpType == null) {
                break missingId;
            }

            id = R.id.industry;
            EditText industry = ViewBindings.findChildViewById(rootView, id);
            if (industry == null) {
                break missingId;
            }

            id = R.id.select_city;
            LinearLayout selectCity = ViewBindings.findChildViewById(rootView, id);
            if (selectCity == null) {
                break missingId;
            }

            id = R.id.space_name;
            EditText spaceName = ViewBindings.findChildViewById(rootView, id);
            if (spaceName == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.tel;
            EditText tel = ViewBindings.findChildViewById(rootView, id);
            if (tel == null) {
                break missingId;
            }

            id = R.id.user_img;
            ImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            // Reached only when no break fired; the cast throws ClassCastException if rootView is
            // not a LinearLayout.
            return new ActivityCreateCorpBinding((LinearLayout) rootView, address, cityName,
                    binding_commonTitle, contacts, corpName, corpStaffNum, corpType, industry,
                    selectCity, spaceName, submitBtn, tel, userImg);
        }
        // Because lookups run in alphabetical order, a layout lacking both tel and address reports
        // address, since it is searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
