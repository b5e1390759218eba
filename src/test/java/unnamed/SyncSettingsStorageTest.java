package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system stats' cache policy kept in the preference store: read back as saved, the defaults once cleared. */
@RunWith(RobolectricTestRunner.class)
public class SyncSettingsStorageTest {

    @Test
    public void savedPolicyReadsBackAndClearedOneGivesTheDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        SyncSettingsStorage storage = new SyncSettingsStorage(new DeferredFactory(), null,
                new PreferenceStore(context.getSharedPreferences("sync_settings_test", Context.MODE_PRIVATE)));

        storage.save(new CachePolicy(true, 5000L, 700L));
        CachePolicy loaded = storage.load();
        assertEquals(true, loaded.enabled);
        assertEquals(5000L, loaded.maxAgeMillis);
        assertEquals(700L, loaded.intervalMillis);

        storage.clear();
        CachePolicy defaults = storage.load();
        assertEquals(false, defaults.enabled);
        assertEquals(3600000L, defaults.maxAgeMillis);
        assertEquals(60000L, defaults.intervalMillis);
    }
}
