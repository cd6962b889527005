/*
 * Binds the activity_update_content layout, a LinearLayout root with the common_title include and
 * a WebView. inflate hands the inflated root to bind. bind wraps common_title in its binding,
 * finds webview, and throws a NullPointerException naming the first of the two that is missing.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityUpdateContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final WebView webview;

    /**
     * Only bind calls this, with found views, so both fields are non-null.
     */
    private ActivityUpdateContentBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding commonTitle,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout params here; the attach, if asked for, happens on
        // the next line.
        View root = inflater.inflate(R.layout.activity_update_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateContentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error below can name it.
        int id;
        // common_title is checked before webview, so if both are missing the error names
        // common_title.
        missingId: {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and runs after both lookups have
            // passed.
            return new ActivityUpdateContentBinding((LinearLayout) rootView, binding_commonTitle, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For webview the message ends with the id's full resource name, com.evvetix:id/webview.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
