package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesKeyValueStorageTest {
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("storage-test", Context.MODE_PRIVATE);
    private final KeyValueStorage storage =
            new SharedPreferencesKeyValueStorage(new DeferredFactory(), preferences, null);

    @Test
    public void keepsAccountKeysApartAndRemovesUnderTheSameName() {
        storage.putString(new MultiAccountSharedPreferenceKey("multiaccountUsername", "a1"), "ana");
        storage.putString(new MultiAccountSharedPreferenceKey("multiaccountUsername", "b2"), "bea");
        storage.putString2(PreferenceKeys.helpUrl, "https://help");

        assertEquals("ana", storage.getString(new MultiAccountSharedPreferenceKey("multiaccountUsername", "a1")));
        assertEquals("bea", preferences.getString("multiaccountUsernameb2", null));
        assertEquals("https://help", storage.getString2(PreferenceKeys.helpUrl));

        storage.remove2(PreferenceKeys.helpUrl);
        assertNull(storage.getString(PreferenceKeys.helpUrl));
        assertEquals(Collections.emptySet(), storage.getStringSet(PreferenceKeys.helpUrl));
    }

    @Test
    public void storesObjectsAsJson() {
        ApiErrorDetail detail = new ApiErrorDetail();
        detail.field = "password";
        storage.putObject(PreferenceKeys.personalData, detail);

        assertEquals("password", storage.getObject(PreferenceKeys.personalData, ApiErrorDetail.class).field);
        storage.putObject(PreferenceKeys.personalData, null);
        assertNull(storage.getObject(PreferenceKeys.personalData, ApiErrorDetail.class));
    }
}
