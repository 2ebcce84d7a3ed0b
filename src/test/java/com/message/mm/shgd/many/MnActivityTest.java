/*
 * Robolectric test that follows MnActivity's screens in one run: the banner placeholder, the free
 * app row to FeApActivity's grid, a tile to NetActiivty with its url, and the options menu to
 * SngActivity and its notification switch. Each hop reads the intent the previous activity started
 * and rebuilds that activity from it with open(). find() is also used by WebPagesTest.
 */
package com.message.mm.shgd.many;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MnActivityTest {
    @After
    public void tearDown() {
        Fixtures.reset();
    }

    /** The first view of the type in the tree under view, depth first. */
    static <T> T find(View view, Class<T> type) {
        // The root itself counts, so a matching root is returned before any child is searched.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Only a ViewGroup is descended into, and the first match in child order wins; null means
        // the subtree holds none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Asserts the intent starts the type and starts it from that intent. */
    private static Activity open(Class<? extends Activity> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the intent passes its extras, such as "url", to the new activity; the idle
        // then runs work it posted while starting.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void freeAppRowOpensGridWhoseTileOpensItsPageAndMenuOpensSettings() {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = Robolectric.buildActivity(MnActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The banner stubs are TextViews reading "Ad", so the first TextView under the container
        // is the loaded banner.
        TextView banner = find(main.findViewById(R.id.ad_container), TextView.class);
        assertEquals("Ad", banner.getText().toString());

        main.findViewById(R.id.rl_freeapp).performClick();
        Activity free = open(FeApActivity.class, shadowOf(main).getNextStartedActivity());
        GridView grid = find(free.getWindow().getDecorView(), GridView.class);
        String[] labels = app.getResources().getStringArray(R.array.app_labels);
        assertEquals(labels.length, grid.getAdapter().getCount());
        // The adapter makes a fresh tile with no recycled view; its label and click come from
        // position 1.
        View tile = grid.getAdapter().getView(1, null, grid);
        assertEquals(labels[1], ((TextView) tile.findViewById(R.id.app_name)).getText().toString());
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(NetActiivty.class.getName(), page.getComponent().getClassName());
        assertEquals(app.getResources().getStringArray(R.array.app_urls)[1], page.getStringExtra("url"));

        RoboMenu menu = new RoboMenu(main);
        // onCreateOptionsMenu fills the menu so that findItem can find the settings item.
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.findItem(R.id.menu_setting));
        Activity settings = open(SngActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("1.0.4",
                ((TextView) settings.findViewById(R.id.tv_verson_number)).getText().toString());
        settings.findViewById(R.id.notification_switch).performClick();
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1002));
    }
}
