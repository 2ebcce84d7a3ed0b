/*
 * Robolectric tests of the two custom views, run with native graphics so that draw() yields real
 * pixels. The shine on SlideShineButton runs on its own ShineThread and moves only while the
 * button is in a window. MarqueeForeverTextView scrolls without focus. Real sleeps give the shine
 * thread time, while main-looper idles move the marquee's frames.
 */
package com.ralviria.dc.ehsgsdnal.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {
    private static Bitmap draw(View view) {
        // createBitmap rejects a zero width or height, so the view must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Whether a drawing within 1.2 s, longer than the shine's pause, differs from the first. */
    private static boolean shineMoves(View button) throws InterruptedException {
        Bitmap first = draw(button);
        for (int frame = 0; frame < 8; frame++) {
            Thread.sleep(150);
            if (!first.sameAs(draw(button))) {
                return true;
            }
        }
        return false;
    }

    private static long shineThreads() {
        // Counts live ShineThread instances across the whole JVM, not only those of this test.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof SlideShineButton.ShineThread && t.isAlive()).count();
    }

    @Test
    public void shineMovesWhileAttachedAndMarqueeScrollsUnfocused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideShineButton button = new SlideShineButton(activity);
        activity.setContentView(button, new ViewGroup.LayoutParams(300, 60));
        shadowOf(Looper.getMainLooper()).idle();
        draw(button); // the first drawing sets the shine's width from the button's
        assertTrue(shineMoves(button));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the button asks to be drawn again", button.isDirty());

        // Frames pass only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        MarqueeForeverTextView text = new MarqueeForeverTextView(activity);
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        text.setText("A line of text far too long to fit into the narrow view that shows it");
        activity.setContentView(text, new ViewGroup.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 100 ms of clock lets layout and the first frames run while the choreographer is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A plain TextView marquee runs only while selected or focused; this one has no focus yet
        // still scrolls.
        assertFalse(text.hasFocus());
        Bitmap marquee = draw(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(marquee.sameAs(draw(text)));

        // The button left the window with the second setContentView: its shine stops.
        assertFalse(shineMoves(button));

        // Inflating and then attaching a button runs one shine.
        for (int wait = 0; wait < 40 && shineThreads() > 0; wait++) {
            // Waits up to 2 s, 40 times 50 ms, for earlier shine threads to end, so the count
            // below starts from 0.
            Thread.sleep(50);
        }
        SlideShineButton inflated = new SlideShineButton(activity);
        inflated.onFinishInflate(); // as LayoutInflater does
        activity.setContentView(inflated);
        assertEquals(1, shineThreads());
        activity.setContentView(new View(activity)); // its shine ends
    }
}
