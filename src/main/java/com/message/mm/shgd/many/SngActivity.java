package com.message.mm.shgd.many;

import android.os.Bundle;

import com.message.many.Fragment.SegFragment;
import com.ralviria.dc.BaseActivity;

/**
 * Hosts the settings page, SegFragment.
 */
public class SngActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SegFragment())
                    .commit();
        }
    }
}
