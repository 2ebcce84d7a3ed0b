package com.message.mm.shgd.many;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ralviria.dc.BaseActivity;
import com.ralviria.dc.iwehhsnal.bean.LocationInfoBean;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

import java.util.HashMap;

public class ExitAppActivity extends BaseActivity {
    private FrameLayout adContainer;
    private FrameLayout adBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // Ids 61 and 63 are loaded here before onResume shows them in the two containers.
        // onDestroy releases both.
        AdCacSer.load(61);
        AdCacSer.load(63);

        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        adBannerContainer = (FrameLayout) findViewById(R.id.adbanner_container);

        TextView mTvLaunchCount = (TextView) findViewById(R.id.tv_launccount);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to 0 when no count was stored. The same value feeds both the text view and
        // the analytics event.
        int todayLaunchCount = sharedPreferences.getInt("TODAY_LAUNCHER_COUNT", 0);
        mTvLaunchCount.setText(String.valueOf(todayLaunchCount));
        findViewById(R.id.imv_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                onBackPressed();
            }
        });
        LocationInfoBean mLocationInfo = new LocationInfoBean(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("country", mLocationInfo.getCountry());
        map.put("today_click_count", String.valueOf(todayLaunchCount));
        MobclickAgent.onEvent(this, "enter_ExitAppActivity_count", map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdCacSer.show(61, adContainer);
        AdCacSer.show(63, adBannerContainer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdCacSer.destroy(61);
        AdCacSer.destroy(63);
    }

    /**
     * Back never finishes this screen directly. It opens the exit dialog instead, registered under
     * the tag "exit".
     */
    @Override
    public void onBackPressed() {
        ExitDialog dialog = new ExitDialog();
        dialog.show(getSupportFragmentManager(), "exit");
    }
}
