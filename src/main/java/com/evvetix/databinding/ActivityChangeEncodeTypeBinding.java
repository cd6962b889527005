/*
 * Binds the activity_change_encode_type layout. It exposes a title include, a TextView and a
 * LinearLayout each for encodeType and streamType, and a submitBtn TextView. An instance comes
 * only from bind, called directly or via inflate. bind finds each child by ID under the root and
 * throws a NullPointerException naming the first one missing. The root must be a LinearLayout.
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
 * References are fixed at construction, so a new view tree needs a new instance from bind.
 */
public final class ActivityChangeEncodeTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built by CommonTitleBinding.bind from the view under R.id.common_title.
     */
    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TextView encodeType;

    @NonNull
    public final LinearLayout encodeTypeLv;

    @NonNull
    public final TextView streamType;

    @NonNull
    public final LinearLayout streamTypeLv;

    /**
     * Declared as a TextView, not a Button, so only TextView methods are reachable through it
     * without a cast.
     */
    @NonNull
    public final TextView submitBtn;

    private ActivityChangeEncodeTypeBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBinding commonTitle, @NonNull TextView encodeType,
            @NonNull LinearLayout encodeTypeLv, @NonNull TextView streamType,
            @NonNull LinearLayout streamTypeLv, @NonNull TextView submitBtn) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.encodeType = encodeType;
        this.encodeTypeLv = encodeTypeLv;
        this.streamType = streamType;
        this.streamTypeLv = streamTypeLv;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent and no attach.
     */
    @NonNull
    public static ActivityChangeEncodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; addView does so only when attachToParent is
     * true, and parent must then be non-null.
     */
    @NonNull
    public static ActivityChangeEncodeTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_encode_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child is required: a layout lacking any of the six IDs ends in an exception, never in
     * a binding with null fields.
     */
    @NonNull
    public static ActivityChangeEncodeTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that failed.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);
            id = R.id.encode_type;
            // If the view under encode_type is not a TextView, this assignment throws
            // ClassCastException.
            TextView encodeType = ViewBindings.findChildViewById(rootView, id);
            if (encodeType == null) {
                break missingId;
            }
            id = R.id.encode_type_lv;
            LinearLayout encodeTypeLv = ViewBindings.findChildViewById(rootView, id);
            if (encodeTypeLv == null) {
                break missingId;
            }
            id = R.id.stream_type;
            TextView streamType = ViewBindings.findChildViewById(rootView, id);
            if (streamType == null) {
                break missingId;
            }
            id = R.id.stream_type_lv;
            LinearLayout streamTypeLv = ViewBindings.findChildViewById(rootView, id);
            if (streamTypeLv == null) {
                break missingId;
            }
            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new ActivityChangeEncodeTypeBinding((LinearLayout) rootView, binding_commonTitle,
                    encodeType, encodeTypeLv, streamType, streamTypeLv, submitBtn);
        }
        // The resource name of the failed ID goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
