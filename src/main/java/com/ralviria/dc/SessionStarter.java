package com.ralviria.dc;

import android.content.Context;

import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;

public class SessionStarter {
    /**
     * Keeps the client key and, on the first start, stores this device's key.
     */
    public static void start(Context context, String clientKey) {
        AppPreferences.putString(context, "client_key", clientKey);
        if (DeviceUtil.getStoredKey(context).isEmpty()) {
            AppPreferences.putString(context, DeviceUtil.STORED_KEY, DeviceUtil.getPrimaryKey(context));
        }
    }
}
