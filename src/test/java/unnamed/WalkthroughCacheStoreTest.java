package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;

import com.elrefen.messenger.MessengerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The walkthrough's cache, as OnboardingScreens builds it on the app's key-value storage. */
@RunWith(RobolectricTestRunner.class)
public class WalkthroughCacheStoreTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
    private final WalkthroughCache cache =
            new WalkthroughCacheStore(app.getAppComponent().keyValueStorageProvider.get(), app.getAppComponent().jsonProvider.get());

    @Test
    public void cachedSlidesComeBackAndANeverCheckedCacheReadsMinusOne() {
        assertEquals(-1L, cache.getLastCheckTime());
        WalkthroughConfig config = new WalkthroughConfig();
        config.finishButtonText = "Done";
        cache.cacheSlides(config);
        assertEquals("Done", cache.getCachedSlides().get().finishButtonText);
    }

    @Test
    public void slidesThatNoLongerParseAreClearedAndReadAsNone() {
        keyValueStorage().putString(PreferenceKeys.nfePendingSlides, "{not json");
        assertFalse(cache.getCachedSlides().isPresent());
        assertNull(keyValueStorage().getString(PreferenceKeys.nfePendingSlides));
    }

    private SharedPreferencesKeyValueStorage keyValueStorage() {
        return app.getAppComponent().keyValueStorageProvider.get();
    }
}
