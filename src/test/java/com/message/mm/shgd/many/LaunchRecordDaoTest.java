package com.message.mm.shgd.many;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchRecordDaoTest {
    private static LaunchRecord record(String pkg, int count) {
        LaunchRecord r = new LaunchRecord();
        r.setPackageName(pkg);
        r.setLaunchCount(count);
        r.setLastLaunchTime(count * 10L);
        return r;
    }

    @Test
    public void storesUpdatesAndListsMostLaunchedFirst() {
        LaunchRecordDao dao = new LaunchRecordDao(RuntimeEnvironment.getApplication());
        dao.insert(record("a", 3));
        dao.insert(record("b", 5));
        dao.update(record("a", 7));
        assertNull(dao.query("x"));
        assertEquals(70, dao.query("a").getLastLaunchTime());
        List<LaunchRecord> all = dao.queryAll();
        assertEquals(2, all.size());
        assertEquals("a", all.get(0).getPackageName());
        assertEquals(7, all.get(0).getLaunchCount());
        assertEquals("b", all.get(1).getPackageName());
    }
}
