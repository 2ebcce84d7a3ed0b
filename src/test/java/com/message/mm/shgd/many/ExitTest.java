/*
 * Robolectric test of ExitAppActivity. Both banner containers must show a view reading Ad, today's
 * launch count must be displayed, and the exit dialog's negative button must dismiss it while the
 * positive button finishes the activity. press() opens the dialog with the close image and clicks
 * one button, idling the looper after each step.
 */
package com.message.mm.shgd.many;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @After
    public void tearDown() {
        Fixtures.reset();
    }

    private static void press(ExitAppActivity activity, int button) {
        activity.findViewById(R.id.imv_close).performClick();
        // Idling lets the fragment transaction that adds the exit dialog complete before the
        // dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment exit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exit");
        ((AlertDialog) exit.getDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTodayCountAndAsksBeforeLeaving() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("TODAY_LAUNCHER_COUNT", 3).commit();
        ExitAppActivity activity = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each container must hold a TextView reading Ad, so both banner slots were filled.
        for (int container : new int[]{R.id.ad_container, R.id.adbanner_container}) {
            View banner = activity.findViewById(container);
            assertEquals("Ad", MnActivityTest.find(banner, TextView.class).getText().toString());
        }
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_launccount)).getText().toString());
        press(activity, DialogInterface.BUTTON_NEGATIVE);
        // After the negative button the dialog fragment is gone, but the activity keeps running.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("exit"));
        assertFalse(activity.isFinishing());
        press(activity, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
