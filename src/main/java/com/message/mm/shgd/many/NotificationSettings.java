package com.message.mm.shgd.many;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The ongoing notification's switch, stored under the key that AboutAdFragment uses.
 */
public class NotificationSettings {
    private static final String KEY = "key_notification_state";
    private static final NotificationSettings instance = new NotificationSettings();

    public static NotificationSettings getInstance() {
        return instance;
    }

    public boolean isEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY, false);
    }

    public void setEnabled(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY, enabled).apply();
    }

    public void enable(Context context) {
        MainActivity.showNotification(context);
    }

    public void disable(Context context) {
        MainActivity.cancelNotification(context);
    }

    /**
     * Posts the notification when it is enabled and cancels it when not.
     */
    public void refresh(Context context) {
        if (isEnabled(context)) {
            enable(context);
        } else {
            disable(context);
        }
    }
}
