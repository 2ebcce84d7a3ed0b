package com.message.mm.shgd.many;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

public class StartupHelper {
    /**
     * Starts today's launch count again when the last launch was not today.
     */
    public static void init(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (!DateUtils.isToday(prefs.getLong("LAST_LAUNCHER_TIME", 0))) {
            prefs.edit().putInt("TODAY_LAUNCHER_COUNT", 0).apply();
        }
    }
}
