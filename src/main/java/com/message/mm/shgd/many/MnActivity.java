package com.message.mm.shgd.many;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.message.mm.shgd.many.out.lock.core.LockController;
import com.ralviria.dc.BaseActivity;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.ehsgsdnal.prefs.Logger;
import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

public class MnActivity extends BaseActivity {
    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ids 29 and 8 are loaded up front, though only 29 is shown here. onDestroy releases both.
        AdCacSer.load(29);
        AdCacSer.load(8);
        setContentView(R.layout.activity_main);
        StartupHelper.init(getApplicationContext());
        Logger.log("tag", "" + AppPreferences.dump());
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
    }

    /**
     * Opening the free-app screen releases id 29 early and preloads id 32. Clicks from any other
     * view id do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_freeapp:
                Intent freeAppIntent = new Intent(this, FeApActivity.class);
                startActivity(freeAppIntent);
                AdCacSer.destroy(29);
                AdCacSer.load(32);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdCacSer.show(29, adContainer);
        NotificationSettings.getInstance().refresh(getApplicationContext());
        // Attached on every resume, whatever the lock mode, and detached in onDestroy.
        LockController.getInstance().attach(this);
        Logger.log("tag", "" + AppPreferences.dump());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_setting:
                Intent intent = new Intent(MnActivity.this, SngActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Id 29 is destroyed here even if the free-app click already released it.
        AdCacSer.destroy(29);
        AdCacSer.destroy(8);
        LockController.getInstance().detach();
        Logger.log("tag", "" + AppPreferences.dump());
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity before the exit screen opens and interstitial 62 is
        // requested.
        super.onBackPressed();
        startActivity(new Intent(this, ExitAppActivity.class));
        showExitAd();
    }

    private void showExitAd() {
        AdCacSer.showInterstitial(62, getApplicationContext(), new AdManager.AdCallback() {
            @Override
            public void onComplete() {
            AdCacSer.destroy(62);
            }
        });
    }
}
