package com.message.mm.shgd.many;

import android.os.Bundle;

import com.message.many.Fragment.SettingFragment;
import com.ralviria.dc.BaseActivity;

/**
 * Hosts the settings page, SettingFragment.
 */
public class SngActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingFragment())
                    .commit();
        }
    }
}
