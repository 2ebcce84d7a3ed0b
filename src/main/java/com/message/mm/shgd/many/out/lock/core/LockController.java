package com.message.mm.shgd.many.out.lock.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

/**
 * Shows the slot 8 interstitial when the phone is unlocked.
 */
public class LockController {
    private static final LockController instance = new LockController();
    private Context context;
    private BroadcastReceiver receiver;

    public static LockController getInstance() {
        return instance;
    }

    /**
     * Registers the unlock receiver once, however often it is called.
     */
    public void attach(Activity activity) {
        if (receiver != null) {
            return;
        }
        context = activity.getApplicationContext();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AdCacSer.showAdWithCallback(8, context, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        AdCacSer.releaseAd(8);
                        AdCacSer.preloadAd(8);
                    }
                });
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    public void detach() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
