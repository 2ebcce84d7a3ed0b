package com.message.mm.shgd.many;

import android.content.Context;
import android.os.Build;

import com.ralviria.dc.BaseApplication;
import com.ralviria.dc.ehsgsdnal.ads.SdkInitializer;
import com.ralviria.dc.ehsgsdnal.prefs.Logger;

public class App extends BaseApplication {
    public static Context appContext;
    public static int launchCount;

    static {
        launchCount = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // PlutoJobService is scheduled only on API 21 and above. Older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            PlutoJobService.schedule(appContext);
        }
        SdkInitializer.initialize(this, "UA-XXXXXXXXX-X");
        NotificationSettings.getInstance().refresh(getApplicationContext());
        // Logging is turned off only after the initializer calls above have run.
        Logger.setEnabled(false);
    }
}
