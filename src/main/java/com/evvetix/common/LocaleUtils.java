/*
 * Turns the app's chosen language code into a Locale and applies it. It either builds a new
 * context for attachBaseContext or updates an existing context's resources in place. The code is
 * read from the SharedPreferences file my_prefs under StaticDataUtils.appLanguage. An empty code
 * falls back to the system's first locale.
 */
package com.evvetix.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {
    private static final String PREFS_NAME = "my_prefs";

    public static final String LANG_AUTO = "";
    public static final String LANG_ZH = "zh";
    public static final String LANG_ZH_TW = "zh-rTW";
    public static final String LANG_EN = "en";
    public static final String LANG_KO = "ko";
    public static final String LANG_JA = "ja";

    public static Context attachBaseContext(Context context) {
        String lang = getAppLanguage(context);
        return applyLanguage(context, lang);
    }

    public static String getAppLanguage(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(StaticDataUtils.appLanguage, LANG_AUTO);
    }

    public static void saveLanguage(String lang) {
        SharedPreferencesUtils.setStringValue(StaticDataUtils.appLanguage, lang);
    }

    public static void updateApplicationLanguage(Context context, String lang) {
        if (context == null) return;
        Locale locale = getLocale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static Context applyLanguage(Context context, String lang) {
        Locale locale = getLocale(lang);
        Locale.setDefault(locale);
        // The configuration is copied before setLocale, so the context's own configuration object
        // is left unchanged; only the returned context carries the new locale.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    private static Locale getLocale(String lang) {
        // Empty means follow the device: Resources.getSystem() reports the system locale, not one
        // this app has already overridden.
        if (TextUtils.isEmpty(lang)) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        // zh-rTW is in resource-qualifier form, which new Locale would keep as an unknown
        // language, so it maps to Locale.TAIWAN explicitly; any other code becomes a language-only
        // locale such as new Locale("ja").
        if (LANG_ZH_TW.equals(lang)) return Locale.TAIWAN;
        return new Locale(lang);
    }
}
