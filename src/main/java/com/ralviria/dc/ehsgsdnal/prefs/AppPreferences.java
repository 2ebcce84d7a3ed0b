package com.ralviria.dc.ehsgsdnal.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * The ad preferences, one SharedPreferences file. The calls without a context use the
 * application context that AdNetworkHelper hands in.
 */
public class AppPreferences {
    private static final String NAME = "ad_preferences";
    private static final Random random = new Random();
    private static Context appContext;

    static void setContext(Context context) {
        appContext = context;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The ad expiry in seconds.
     */
    public static int getAdExpirySeconds(Context context) {
        return prefs(context).getInt("int_sixteen", 3600);
    }

    public static long getFirstStartTime(Context context) {
        return prefs(context).getLong("first_start_time", 0);
    }

    public static void setFirstStartTime(Context context, long time) {
        prefs(context).edit().putLong("first_start_time", time).apply();
    }

    public static void setFansEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("fans_enabled", enabled).apply();
    }

    public static String getLockModeJson(Context context) {
        return prefs(context).getString("lock_mode_json", "");
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void increment(Context context, String key) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    public static int randomPercent() {
        return random.nextInt(100);
    }

    public static String dump() {
        return prefs(appContext).getAll().toString();
    }
}
