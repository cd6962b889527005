// Stand-in for AndroidAutoSize (me.jessyan.autosize), written for this project from the app's
// callers; only the members the app calls. Adapts each new activity's density so that its
// design size in dp fills the screen: a CustomAdapt activity gives its own size, the others
// use the manifest meta-data design_width_in_dp / design_height_in_dp when present and are left
// at the system density otherwise.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private onAdaptListener onAdaptListener;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp;
    private int designHeightInDp;
    private float systemDensity;
    private float systemScaledDensity;
    private int systemDensityDpi;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    /** Called once by InitProvider: reads the screen and the design size, and watches activities. */
    void init(Application app) {
        if (application != null) {
            return;
        }
        application = app;
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        systemDensity = dm.density;
        systemScaledDensity = dm.scaledDensity;
        systemDensityDpi = dm.densityDpi;
        int[] size = ScreenUtils.getScreenSize(app);
        screenWidth = size[0];
        screenHeight = size[1];
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
                designHeightInDp = info.metaData.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void adapt(Activity activity) {
        // Only CustomAdapt is checked here; the library also honours CancelAdapt, giving such
        // activities the system density, which this stub never looks for.
        boolean custom = activity instanceof CustomAdapt;
        if (!custom && designWidthInDp <= 0 && designHeightInDp <= 0) {
            apply(activity, systemDensity, systemDensityDpi, systemScaledDensity);
            return;
        }
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptBefore(activity, activity);
        }
        boolean baseOnWidth = custom ? ((CustomAdapt) activity).isBaseOnWidth() : designWidthInDp > 0;
        float sizeInDp = custom ? ((CustomAdapt) activity).getSizeInDp() : 0;
        if (sizeInDp <= 0) {
            sizeInDp = baseOnWidth ? designWidthInDp : designHeightInDp;
        }
        int screen = baseOnWidth ? screenWidth : screenHeight;
        if (sizeInDp > 0 && screen > 0) {
            float density = screen / sizeInDp;
            apply(activity, density, (int) (density * DisplayMetrics.DENSITY_DEFAULT), density * (systemScaledDensity / systemDensity));
        }
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptAfter(activity, activity);
        }
    }

    private void apply(Activity activity, float density, int densityDpi, float scaledDensity) {
        for (DisplayMetrics dm : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(),
                application.getResources().getDisplayMetrics()}) {
            dm.density = density;
            dm.densityDpi = densityDpi;
            dm.scaledDensity = scaledDensity;
        }
    }
}
