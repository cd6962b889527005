/*
 * Binds the activity_video_player layout into typed fields: three RelativeLayouts and a media3
 * PlayerView. The inflate overloads funnel into bind, which resolves left_botton, player_view and
 * video_container in that order and throws an exception naming the first one absent. The root view
 * itself serves as mainLayout, so no lookup is made for it.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout leftBotton;

    /**
     * Same object as the one getRoot returns, because bind assigns it from rootView rather than
     * searching for it.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RelativeLayout videoContainer;

    private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout leftBotton, @NonNull RelativeLayout mainLayout,
            @NonNull PlayerView playerView, @NonNull RelativeLayout videoContainer) {
        this.rootView = rootView;
        this.leftBotton = leftBotton;
        this.mainLayout = mainLayout;
        this.playerView = playerView;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only informs the root's layout params here; attaching happens below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.left_botton;
            RelativeLayout leftBotton = ViewBindings.findChildViewById(rootView, id);
            if (leftBotton == null) {
                break missingId;
            }

            // No null check is needed because rootView is the view itself; the cast means the root
            // must be a RelativeLayout, or bind fails with ClassCastException.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.video_container;
            RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            return new ActivityVideoPlayerBinding((RelativeLayout) rootView, leftBotton,
                    mainLayout, playerView, videoContainer);
        }
        // Example: if player_view is missing, id still holds R.id.player_view, so the message
        // names player_view and video_container is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
