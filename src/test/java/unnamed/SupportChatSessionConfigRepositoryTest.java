package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportChatSessionConfigRepositoryTest {
    private final KeyValueStorage preferences = new SharedPreferencesKeyValueStorage(new DeferredFactory(),
            RuntimeEnvironment.getApplication().getSharedPreferences("support-chat-test", Context.MODE_PRIVATE), null);
    private final SupportChatSessionConfigRepository repository = new SupportChatSessionConfigRepositoryFactory(
            new SupportChatSessionConfigStorageFactory(() -> preferences)).get();

    @Test
    public void storesTheSessionConfigAndReadsItBackWithItsDefaults() {
        SupportChatSessionConfigData nothingStored = repository.get();
        assertFalse(nothingStored.enabled);
        assertTrue(nothingStored.soundEnabled);
        assertNull(nothingStored.user.id);

        repository.save(new SupportChatSessionConfigData(true, false, true, false, true, "Hi", false, true,
                new SupportChatUser("u1", "+34600", "Ana", true), false, true, false));

        SupportChatSessionConfigData read = repository.get();
        assertTrue(read.enabled);
        assertFalse(read.attachmentsEnabled);
        assertTrue(read.surveyEnabled);
        assertFalse(read.typingIndicatorEnabled);
        assertTrue(read.transcriptEnabled);
        assertEquals("Hi", read.welcomeMessage);
        assertFalse(read.historyEnabled);
        assertTrue(read.notificationsEnabled);
        assertFalse(read.ratingEnabled);
        assertTrue(read.offlineMessagesEnabled);
        assertFalse(read.soundEnabled);
        assertEquals("u1", read.user.id);
        assertEquals("+34600", read.user.alias);
        assertEquals("Ana", read.user.name);
        assertTrue(read.user.verified);
    }
}
