package com.ralviria.dc;

import android.content.Context;
import android.provider.Settings;

import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;

public class DeviceUtil {
    static final String STORED_KEY = "stored_key";

    /**
     * The device's id, "" where the device reports none.
     */
    public static String getPrimaryKey(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The device key stored at the first start.
     */
    public static String getStoredKey(Context context) {
        return AppPreferences.getString(context, STORED_KEY);
    }

    public static void recordLaunch(Context context) {
        AppPreferences.increment(context, "launch_count");
    }
}
