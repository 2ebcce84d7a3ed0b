/*
 * Shows the about screen: a feedback row that opens an email chooser, a privacy row that opens a
 * web page, the app's version name, and a switch that turns a notification on or off and stores
 * that choice in default shared preferences. Ad id 32 is preloaded in onCreate, shown into
 * adContainer when the page becomes visible or resumes, and released when it is hidden or
 * destroyed. bindViews fills adContainer during onCreateView, and the ad calls pass whatever that
 * field holds when they run.
 */
package com.message.many.Fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.message.mm.shgd.many.MainActivity;
import com.message.mm.shgd.many.R;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

public class AboutAdFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in bindViews, and handed to the ad service by both setUserVisibleHint and onResume.
     */
    private FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdCacSer.preloadAd(32);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hidden page releases id 32 instead of keeping it, so a page that becomes visible again
        // asks for the ad anew.
        if (isVisibleToUser) {
            AdCacSer.showAd(32, adContainer);
        } else {
            AdCacSer.releaseAd(32);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming does not pass through setUserVisibleHint, so the ad is requested here as well.
        AdCacSer.showAd(32, adContainer);
    }

    @Override
    public void onDestroy() {
        AdCacSer.releaseAd(32);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.activity_about, null);
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(final View rootView) {
        adContainer = (FrameLayout)rootView.findViewById(R.id.ad_container);
        ((RelativeLayout) rootView.findViewById(R.id.rl_feedback)).setOnClickListener(this);
        ((RelativeLayout) rootView.findViewById(R.id.rl_privacy)).setOnClickListener(this);
        ((TextView) rootView.findViewById(R.id.tv_verson_number)).setText(getAppVersion());

        final ImageView notificationSwitch = (ImageView) rootView.findViewById(R.id.notification_switch);
        // Defaults to false, so on a first run the switch shows off until the user turns it on.
        final boolean isEnable = PreferenceManager.getDefaultSharedPreferences(rootView.getContext()).getBoolean("key_notification_state", false);
        notificationSwitch.setImageResource(isEnable ? R.mipmap.switch_on : R.mipmap.switch_off);
        notificationSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again on each tap instead of reusing isEnable, so repeated taps keep
                // toggling from the stored value. Example: stored false shows the notification,
                // sets the icon to on and stores true; the next tap reads true, cancels the
                // notification and stores false.
                final boolean hasEnabled = PreferenceManager.getDefaultSharedPreferences(v.getContext()).getBoolean("key_notification_state", false);
                if(!hasEnabled){
                    MainActivity.showNotification(v.getContext());
                }else{
                    MainActivity.cancelNotification(v.getContext());
                }
                notificationSwitch.setImageResource(!hasEnabled ? R.mipmap.switch_on : R.mipmap.switch_off);
                PreferenceManager.getDefaultSharedPreferences(v.getContext()).edit().putBoolean("key_notification_state", !hasEnabled).apply();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_privacy:
                // Wrapped so that when no app can handle ACTION_VIEW, which makes startActivity
                // throw, the error is only logged.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://app-policy.example/privacy.html");
                    intent.setData(content_url);
                    startActivity(intent);
                    System.gc();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rl_feedback:
                Intent intent = new Intent(Intent.ACTION_SEND);
                // This string extra is replaced by the array put under the same key below, so the
                // mail app receives only the array form.
                intent.putExtra(Intent.EXTRA_EMAIL, "feedback@mail.example");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_CC, new String[] { "feedback@mail.example" });
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });

                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.setType("message/rfc822");
                // ACTION_SEND with type message/rfc822 is matched by email clients, and
                // createChooser lets the user pick one of them.
                startActivity(Intent.createChooser(intent, getString(R.string.chose_the_software_to_send_email)));
                break;

            default:
        }
    }
    public static Fragment newInstance() {
        return new AboutAdFragment();
    }

    /**
     * Returns the versionName of the hosting app's own package, or an empty string if the lookup
     * fails. It needs an attached activity because it calls getActivity(), which holds while
     * onCreateView runs.
     */
    public String getAppVersion() {
        PackageManager manager = getActivity().getPackageManager();
        String versionName="";
        try {
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
