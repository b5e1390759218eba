package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStorageTest {
    private static KeyValueStorage storage() {
        Context context = RuntimeEnvironment.getApplication();
        return new SharedPreferencesKeyValueStorage(null, context.getSharedPreferences("settings-test", Context.MODE_PRIVATE), null);
    }

    @Test
    public void storedVoicemailSettingIsReadBackAsTheVoicemailConfig() throws Exception {
        assertEquals(SettingsBuilder.class, SettingsClassResolver.resolveSettingClass("voicemailSettings"));
        SettingsBuilder stored = (SettingsBuilder) SettingsClassResolver.resolveSettingClass("voicemailSettings").newInstance();
        stored.enabled = true;
        assertTrue(VoicemailConfigMapper.mapDTOToVoicemailConfig(stored).enabled);
        try {
            SettingsClassResolver.resolveSettingClass("unknownSetting");
            fail("an unknown setting key has no data class");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void newUserStateDefaultsUntilSavedAndAfterClear() {
        RetryStateStorage userSettings = new RetryStateStorage(null, null, storage());
        RetryState fresh = userSettings.load();
        assertFalse(fresh.active);
        assertEquals(12, fresh.count);
        assertEquals("", fresh.userId);

        fresh.active = true;
        fresh.count = 3;
        fresh.userId = "user-1";
        userSettings.save(fresh);
        RetryState saved = userSettings.load();
        assertTrue(saved.active);
        assertEquals(3, saved.count);
        assertEquals("user-1", saved.userId);

        userSettings.clear();
        assertEquals(12, userSettings.load().count);
        assertEquals("", userSettings.load().userId);
    }

    @Test
    public void appRatingReminderRunsFromStartUntilStop() {
        PrefsBackedSettings reminder = new PrefsBackedSettings(storage());
        assertFalse(reminder.isRunning());
        reminder.start();
        assertTrue(reminder.isRunning());
        reminder.stop();
        assertFalse(reminder.isRunning());
    }
}
