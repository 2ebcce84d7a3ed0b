/*
 * Builds a settings screen on the about layout: privacy and feedback rows that open outside apps,
 * a fixed version label, and a notification switch. The switch state is held by the
 * NotificationSettings singleton, not by preferences read here. No ad calls are made on this
 * screen.
 */
package com.message.many.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.message.mm.shgd.many.NotificationSettings;
import com.message.mm.shgd.many.R;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.ehsgsdnal.prefs.Logger;

public class SettingFragment extends Fragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.activity_about, null);
        Logger.log("tag", AppPreferences.randomPercent()+"");
        setupViews(rootView);
        return rootView;
    }
    private void setupViews(View rootView) {
        rootView.findViewById(R.id.rl_privacy).setOnClickListener(this);
        rootView.findViewById(R.id.rl_feedback).setOnClickListener(this);
        ((TextView) rootView.findViewById(R.id.tv_verson_number)).setText("1.0.4");

        final ImageView notificationSwitch = (ImageView) rootView.findViewById(R.id.notification_switch);
        // The state is read with the Facebook SDK's application context, while enable, disable and
        // setEnabled get the tapped view's context.
        final boolean isEnable = NotificationSettings.getInstance().isEnabled(FacebookSdk.getApplicationContext());
        notificationSwitch.setImageResource(isEnable ? R.mipmap.switch_on : R.mipmap.switch_off);
        notificationSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read fresh on each tap, and the new state is its inverse. The notification is
                // changed first, then the icon, then the state is saved with setEnabled, so an
                // exception in enable or disable leaves the stored state as it was.
                final boolean hasEnabled = NotificationSettings.getInstance().isEnabled(FacebookSdk.getApplicationContext());
                if(!hasEnabled){
                    NotificationSettings.getInstance().enable(v.getContext());
                }else{
                    NotificationSettings.getInstance().disable(v.getContext());
                }
                notificationSwitch.setImageResource(!hasEnabled ? R.mipmap.switch_on : R.mipmap.switch_off);
                NotificationSettings.getInstance().setEnabled(v.getContext(), !hasEnabled);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_privacy:
                // Wrapped so that when no app can handle ACTION_VIEW, the exception from
                // startActivity is only logged.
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
                // This string is replaced by the array put under the same EXTRA_EMAIL key below.
                intent.putExtra(Intent.EXTRA_EMAIL, "feedback@mail.example");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_CC, "feedback@mail.example");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });

                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.setType("message/rfc822");
                // Email clients match ACTION_SEND with type message/rfc822, and the chooser lets
                // the user pick one.
                startActivity(Intent.createChooser(intent, getString(R.string.chose_the_software_to_send_email)));
                break;

            default:
        }
    }
}
