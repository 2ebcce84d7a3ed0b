package com.message.mm.shgd.many;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StartupHelper {
    /**
     * Starts today's launch count again when the last launch was not today.
     */
    public static void init(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String lastLaunchDay = day.format(new Date(prefs.getLong("LAST_LAUNCHER_TIME", 0)));
        if (!lastLaunchDay.equals(day.format(new Date()))) {
            prefs.edit().putInt("TODAY_LAUNCHER_COUNT", 0).apply();
        }
    }
}
