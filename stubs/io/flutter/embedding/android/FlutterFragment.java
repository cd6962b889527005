/*
 * The builder stores the id in the fragment's arguments; onAttach reads it back to fetch the
 * engine, and onDetach drops the reference.
 */
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * Stand-in for Flutter's FlutterFragment, written for this project: a plain Fragment that shows an
 * empty view in place of the Flutter picture, bound to the engine cached under the id given to
 * withCachedEngine (IllegalStateException on attach when none is cached under that id).
 */
public class FlutterFragment extends Fragment {
    private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    private static final String ARG_ATTACH_TO_ACTIVITY = "should_attach_engine_to_activity";

    private FlutterEngine flutterEngine;

    public FlutterFragment() {
    }

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String engineId = getArguments() != null ? getArguments().getString(ARG_CACHED_ENGINE_ID) : null;
        flutterEngine = FlutterEngineCache.getInstance().get(engineId);
        if (flutterEngine == null) {
            throw new IllegalStateException("No FlutterEngine cached under the id " + engineId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        flutterEngine = null;
    }

    public static class CachedEngineFragmentBuilder {
        private final String engineId;
        private boolean attachToActivity = true;

        CachedEngineFragmentBuilder(String engineId) {
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean attach) {
            this.attachToActivity = attach;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            // The attach flag is stored but never read here, whereas Flutter's fragment uses it to
            // attach the engine to the host activity.
            args.putBoolean(ARG_ATTACH_TO_ACTIVITY, attachToActivity);
            fragment.setArguments(args);
            return (T) fragment;
        }
    }
}
