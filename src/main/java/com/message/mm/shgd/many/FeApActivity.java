package com.message.mm.shgd.many;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.ralviria.dc.BaseActivity;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.ehsgsdnal.prefs.Logger;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

public class FeApActivity extends BaseActivity {
    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Id 31 is requested before the layout is set. onResume shows it in adContainer, and
        // onDestroy releases it before calling super.
        AdCacSer.load(31);
        setContentView(R.layout.activity_free_app);
        initToolbar();
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        // Any exception from the preference dump is printed and swallowed so it cannot stop
        // onCreate.
        try {
            Logger.log("tag", "" + AppPreferences.dump());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the home-as-up button in the action bar.
     */
    private void initToolbar() {
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes the activity, and the event still passes on to super.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdCacSer.show(31, adContainer);
        Logger.log("tag", "" + AppPreferences.dump());
    }

    @Override
    protected void onDestroy() {
        AdCacSer.destroy(31);
        Logger.log("tag", "" + AppPreferences.dump());
        super.onDestroy();
    }
}
