package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The VoIP session switches survive in the preferences, and a cleared store gives the defaults again. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceValuesStoreTest {

    @Test
    public void savedSwitchesLoadBackAndClearingRestoresDefaults() {
        KeyValueStorage storage = new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                RuntimeEnvironment.getApplication().getSharedPreferences("voip-test", Context.MODE_PRIVATE), null);
        PreferenceValuesStore store = new PreferenceValuesStore(new DeferredFactory(), null, storage);
        SyncFlags flags = new SyncFlags();
        flags.fresh = false;
        flags.pending = true;
        store.save(flags);

        SyncFlags loaded = store.load();
        assertFalse(loaded.fresh);
        assertTrue(loaded.syncing);
        assertTrue(loaded.pending);

        store.clear();
        assertTrue(store.load().fresh);
        assertFalse(store.load().pending);
    }
}
