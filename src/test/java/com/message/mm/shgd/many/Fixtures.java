package com.message.mm.shgd.many;

import com.message.mm.shgd.many.out.lock.core.LockController;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app keeps ads and the unlock receiver in static fields, which outlive one test's
 * application under Robolectric: each test class calls reset() after each test.
 */
public final class Fixtures {
    private Fixtures() {
    }

    public static void reset() {
        for (int slot = 0; slot < 100; slot++) {
            AdCacSer.destroy(slot);
        }
        LockController.getInstance().detach();
    }

    /** The ad that the slot holds now, or null. */
    public static Object ad(int slot) throws Exception {
        Field ads = AdCacSer.class.getDeclaredField("ads");
        ads.setAccessible(true);
        return ((Map<?, ?>) ads.get(null)).get(slot);
    }
}
