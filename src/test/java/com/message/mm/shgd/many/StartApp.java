/*
 * A viewer rather than a check: it builds the chosen activity under Robolectric with native
 * graphics and runs pending main-looper work. It then gives the window a size if it has none,
 * prints each on-screen text depth first and draws the window into a PNG. The only assertion is
 * that the application object is the app's App class.
 */
package com.message.mm.shgd.many;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a person would: runs only when named,
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dactivity=MnActivity].
 * Prints the window's visible texts and saves its picture to target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        String name = System.getProperty("activity", "MainActivity");
        // The simple name is prefixed with the app's package; an unknown name throws
        // ClassNotFoundException and a class that is not an Activity throws ClassCastException.
        Class<? extends Activity> type =
                Class.forName("com.message.mm.shgd.many." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        // An unlaid-out window would make createBitmap fail on a zero size, so it is measured and
        // laid out at 480 by 800.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
        }
        System.out.println("Texts of " + name + ":");
        printTexts(decor);

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target folder must already exist, as it does after a Maven build, or
        // FileOutputStream throws.
        File png = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // on screen only: a ViewPager's neighbour pages are laid out beside the window
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
