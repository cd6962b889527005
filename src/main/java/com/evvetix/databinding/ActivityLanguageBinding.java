/*
 * Binds the activity_language layout to typed references, with the layout's LinearLayout as root.
 * bind looks up ids in a fixed order: six ImageView check views, then one included title that
 * becomes a nested binding, then six RelativeLayout item views. The first missing id ends the
 * lookup with a NullPointerException naming it. The check and item fields share suffixes (En,
 * FollowSystem, Ja, Ko, Zh, ZhTw), but the class stores them as separate references and links none
 * of them; any selection behaviour lives with whoever reads the fields.
 */
package com.evvetix.databinding;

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

import com.evvetix.R;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkEn;

    @NonNull
    public final ImageView checkFollowSystem;

    @NonNull
    public final ImageView checkJa;

    @NonNull
    public final ImageView checkKo;

    @NonNull
    public final ImageView checkZh;

    @NonNull
    public final ImageView checkZhTw;

    /**
     * Nested binding over the view found under common_title, created during bind before any item
     * view is looked up.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final RelativeLayout itemEn;

    @NonNull
    public final RelativeLayout itemFollowSystem;

    @NonNull
    public final RelativeLayout itemJa;

    @NonNull
    public final RelativeLayout itemKo;

    @NonNull
    public final RelativeLayout itemZh;

    @NonNull
    public final RelativeLayout itemZhTw;

    /**
     * Private constructor fed only by bind, so every field here is non-null and fixed for the
     * holder's lifetime.
     */
    private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkEn,
            @NonNull ImageView checkFollowSystem, @NonNull ImageView checkJa,
            @NonNull ImageView checkKo, @NonNull ImageView checkZh, @NonNull ImageView checkZhTw,
            @NonNull CommonTitleBinding commonTitle, @NonNull RelativeLayout itemEn,
            @NonNull RelativeLayout itemFollowSystem, @NonNull RelativeLayout itemJa,
            @NonNull RelativeLayout itemKo, @NonNull RelativeLayout itemZh,
            @NonNull RelativeLayout itemZhTw) {
        this.rootView = rootView;
        this.checkEn = checkEn;
        this.checkFollowSystem = checkFollowSystem;
        this.checkJa = checkJa;
        this.checkKo = checkKo;
        this.checkZh = checkZh;
        this.checkZhTw = checkZhTw;
        this.commonTitle = commonTitle;
        this.itemEn = itemEn;
        this.itemFollowSystem = itemFollowSystem;
        this.itemJa = itemJa;
        this.itemKo = itemKo;
        this.itemZh = itemZh;
        this.itemZhTw = itemZhTw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment; the root is returned detached and carries no layout
     * parameters from a parent.
     */
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout parameters to inflation, and the root is attached afterwards
     * via addView. attachToParent true with a null parent fails at that call.
     */
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be named in the exception.
        int id;
        // Lookups stop at the first null. For example, if check_zh is absent, the four check views
        // before it are found, id is left as R.id.check_zh, and check_zh_tw, common_title and all
        // item views are never searched.
        missingId: {
            id = R.id.check_en;
            ImageView checkEn = ViewBindings.findChildViewById(rootView, id);
            if (checkEn == null) {
                break missingId;
            }

            // Each typed assignment casts the found view. A view of another class under this id
            // throws a ClassCastException here instead of breaking out.
            id = R.id.check_follow_system;
            ImageView checkFollowSystem = ViewBindings.findChildViewById(rootView, id);
            if (checkFollowSystem == null) {
                break missingId;
            }

            id = R.id.check_ja;
            ImageView checkJa = ViewBindings.findChildViewById(rootView, id);
            if (checkJa == null) {
                break missingId;
            }

            id = R.id.check_ko;
            ImageView checkKo = ViewBindings.findChildViewById(rootView, id);
            if (checkKo == null) {
                break missingId;
            }

            id = R.id.check_zh;
            ImageView checkZh = ViewBindings.findChildViewById(rootView, id);
            if (checkZh == null) {
                break missingId;
            }

            id = R.id.check_zh_tw;
            ImageView checkZhTw = ViewBindings.findChildViewById(rootView, id);
            if (checkZhTw == null) {
                break missingId;
            }

            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Any exception thrown inside CommonTitleBinding.bind propagates at this point, before
            // item_en is searched.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.item_en;
            RelativeLayout itemEn = ViewBindings.findChildViewById(rootView, id);
            if (itemEn == null) {
                break missingId;
            }

            id = R.id.item_follow_system;
            RelativeLayout itemFollowSystem = ViewBindings.findChildViewById(rootView, id);
            if (itemFollowSystem == null) {
                break missingId;
            }

            id = R.id.item_ja;
            RelativeLayout itemJa = ViewBindings.findChildViewById(rootView, id);
            if (itemJa == null) {
                break missingId;
            }

            id = R.id.item_ko;
            RelativeLayout itemKo = ViewBindings.findChildViewById(rootView, id);
            if (itemKo == null) {
                break missingId;
            }

            id = R.id.item_zh;
            RelativeLayout itemZh = ViewBindings.findChildViewById(rootView, id);
            if (itemZh == null) {
                break missingId;
            }

            id = R.id.item_zh_tw;
            RelativeLayout itemZhTw = ViewBindings.findChildViewById(rootView, id);
            if (itemZhTw == null) {
                break missingId;
            }

            // Only reached once all thirteen ids are found. The cast requires the layout's root to
            // be a LinearLayout.
            return new ActivityLanguageBinding((LinearLayout) rootView, checkEn, checkFollowSystem,
                    checkJa, checkKo, checkZh, checkZhTw, binding_commonTitle, itemEn,
                    itemFollowSystem, itemJa, itemKo, itemZh, itemZhTw);
        }
        // getResourceName yields the full package:type/name string of the failed id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
