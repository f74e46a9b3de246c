package com.xiaomi.onetrack.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RecordQueryTest {

    @Test
    public void callReturnsNullAndLogsWhenTheQueryFails() {
        StorageHelper helper = new StorageHelper(RuntimeEnvironment.getApplication());
        assertNull(new RecordQuery(helper, "config").call());
        // The table name is a hidden string, which the stand-in runtime leaves undecoded.
        assertEquals("Invalid tables", ShadowLog.getLogsForTag("").get(0).msg);
    }
}
