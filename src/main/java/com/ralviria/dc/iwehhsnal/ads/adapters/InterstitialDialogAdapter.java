/*
 * Shows a Facebook interstitial only after a non-cancellable TipDialog has been on screen. bindAd
 * opens the dialog, whose dismiss listener calls show() on the ad, and a delayed task dismisses
 * the dialog after 4000 ms, so the ad appears about four seconds after the bind. Expiry uses the
 * same preference-based seconds limit as the other adapters.
 */
package com.ralviria.dc.iwehhsnal.ads.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.adlib.R;
import com.facebook.ads.InterstitialAd;
import com.ralviria.dc.TipDialog;
import com.ralviria.dc.ehsgsdnal.ads.SdkInitializer;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdViewHolder;

public class InterstitialDialogAdapter extends AdBanner {
    private TipDialog dialog;
    private boolean dialogDismissed=false;


    public void setDialogDismissed(boolean dialogDismissed) {
        this.dialogDismissed = dialogDismissed;
    }


    public InterstitialDialogAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public boolean isExpired() {
        if (loadedTime != 0) {
            int expiryTime = AppPreferences.getAdExpirySeconds(SdkInitializer.appContext);

            long currentTime = System.currentTimeMillis();
            long difference = currentTime - loadedTime;

            return (difference > 1000 * expiryTime);
        }

        return false;
    }
    @Override
    public AdViewHolder createViewHolder(final Context context) {
        return new AdViewHolder(this,context) {

            @Override
            public View inflateView(ViewGroup parent) {
                return null;
            }

            @Override
            public View bindAd(Object interstitialAd) {

                final InterstitialAd interstitial = (InterstitialAd) interstitialAd;


                // Each bind creates a new dialog and overwrites the field. The delayed task reads
                // the field when it runs, so it acts on the most recent dialog.
                dialog = new TipDialog(context,R.style.tipdialog);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface arg0) {
                        // The ad is shown on any dismissal, whether from the timer or elsewhere,
                        // because this listener has no condition.
                        interstitial.show();
                    }
                });
                dialog.show();


                // new Handler() binds to the calling thread's Looper, so bindAd must run on a
                // thread that has one. The isShowing check skips the dismissal when the dialog is
                // already closed.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.closeTip();
                            dialog.dismiss();
                        }
                    }
                }, 4000);
                return  null;
            }
        };
    }
}
