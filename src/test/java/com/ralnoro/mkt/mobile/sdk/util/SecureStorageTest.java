package com.ralnoro.mkt.mobile.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest {
    @Test
    public void keepsValuesEncryptedAndReadsThemBackOnlyWithTheSameKey() {
        Application app = RuntimeEnvironment.getApplication();
        SecureStorage storage = SecureStorage.getInstance();
        storage.init("base-one");
        storage.writeSimple(app, "deviceID", "d-42");
        String stored = app.getSharedPreferences("com.ralnoro.mkt.mobile.sdk.SASCollector", Context.MODE_PRIVATE)
                .getString("deviceID", null);
        assertNotEquals("d-42", stored);
        assertEquals("d-42", storage.readSimple(app, "deviceID", "none"));

        storage.init("base-two");
        assertNotEquals("d-42", storage.readSimple(app, "deviceID", "none"));

        storage.removeSimple(app, "deviceID");
        assertEquals("none", storage.readSimple(app, "deviceID", "none"));
    }
}
