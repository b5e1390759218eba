package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session's flags that LoginSessionReceiver hands on are kept in the key-value storage. */
@RunWith(RobolectricTestRunner.class)
public class SessionFlagsStorageTest {
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("session-flags-test", Context.MODE_PRIVATE);
    private final KeyValueStorage storage =
            new SharedPreferencesKeyValueStorage(new DeferredFactory(), preferences, null);

    @Test
    public void developmentStatisticsFollowTheSessionFlag() {
        EnableDevelopmentStatistics enable =
                new EnableDevelopmentStatistics(new DevelopmentStatisticsConfigRepository(storage, new Clock()));

        enable.invoke(true);
        assertTrue(preferences.getBoolean("developmentStatisticsEnabled", false));
        enable.invoke(false);
        assertFalse(preferences.getBoolean("developmentStatisticsEnabled", true));
    }

    @Test
    public void channelsZeroLimitsAlertIsStored() {
        new SaveChannelsContentConfig(new ChannelsConfigRepository(new ChannelsConfigStorage(storage)))
                .invoke(new ChannelsContentConfigData(true));

        assertTrue(preferences.getBoolean("channelsShowZeroLimitsAlert", false));
    }
}
