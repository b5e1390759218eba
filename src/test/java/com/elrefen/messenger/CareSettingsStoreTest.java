package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.settings.domain.SettingSetProgress;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.Credentials;
import unnamed.MarketingCommsSettings;
import unnamed.ServiceCommsSettings;
import unnamed.SyncedSettingsStore;
import unnamed.Setting;
import unnamed.SettingsStorage;

/**
 * The account's settings store as CareScreens builds it (the account's database, the Settings
 * service through the app's Neo, the app's bus): a setting saved on the device is stored, then
 * synced, and settles with the server's copy.
 */
@RunWith(RobolectricTestRunner.class)
public class CareSettingsStoreTest {
    private static final String USER = "5491155550030";
    private AppServer server;
    private MessengerAppComponent app;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        app = application.getAppComponent();
        String[] tokens = server.issueTokens(USER);
        Credentials credentials = new Credentials();
        credentials.user = USER;
        credentials.accessToken = tokens[0];
        credentials.refreshToken = tokens[1];
        app.credentialsHolderProvider.get().setCredentials(credentials);
        app.accountManagerProvider.get().enableStorages(USER);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static Object outcome(Promise<?, ?, ?> promise) throws InterruptedException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        promise.onDoneOrFail(outcome::set, outcome::set);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && outcome.get() == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return outcome.get();
    }

    @Test
    public void aSavedSettingIsStoredThenSyncedWithTheServer() throws Exception {
        SyncedSettingsStore settings = app.careScreens.get().settingsRepositoryProvider.get();
        List<SettingSetProgress> progress = new ArrayList<>();
        Promise<ServiceCommsSettings, Exception, SettingSetProgress> saved =
                settings.set("serviceComms", new ServiceCommsSettings(false, 0));
        saved.onProgress(progress::add);

        Object synced = outcome(saved);
        assertTrue(String.valueOf(synced), synced instanceof ServiceCommsSettings);
        assertFalse(((ServiceCommsSettings) synced).getReceiveServiceComms());
        assertEquals("stored on the device, then synced", 2, progress.size());
    }

    @Test
    public void aSettingTheServerLackedIsFetchedByTheSyncJobOnceTheServerHoldsIt() throws Exception {
        SyncedSettingsStore settings = app.careScreens.get().settingsRepositoryProvider.get();
        Object asked = outcome(settings.get("marketingComms"));
        assertTrue(String.valueOf(asked), asked instanceof IllegalArgumentException);
        // The next save's sync leaves the asked key unresolved and books the sync_settings job.
        assertTrue(outcome(settings.set("serviceComms", new ServiceCommsSettings(true, 0))) instanceof ServiceCommsSettings);

        JsonObject marketing = new JsonObject();
        marketing.addProperty("receiveMarketingComms", true);
        marketing.addProperty("timestamp", System.currentTimeMillis());
        server.settings.put(USER, "marketingComms", marketing);
        SettingsStorage storage = app.careScreens.get().settingsStorageProvider.get();
        MarketingCommsSettings fetched = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && fetched == null; ) {
            Thread.sleep(20);
            fetched = stored(storage, "marketingComms");
        }
        assertTrue(fetched != null && fetched.getReceiveMarketingComms());
    }

    /** The device's copy of a setting; null while its row waits for the server's copy with no value (findSetting throws). */
    private static <T extends Setting> T stored(SettingsStorage storage, String key) {
        try {
            return storage.<T>findSetting(key).orElse(null);
        } catch (NullPointerException waiting) {
            return null;
        }
    }
}
