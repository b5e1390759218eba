package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.annimon.stream.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneBookStorageTest {
    private final PhoneBookStorage storage = new PhoneBookStorage(new SharedPreferencesKeyValueStorage(new DeferredFactory(),
            RuntimeEnvironment.getApplication().getSharedPreferences("phonebook-test", Context.MODE_PRIVATE), null));

    @Test
    public void keepsTheChosenPhoneBookAndReadsItBackAsSelected() {
        assertFalse(storage.loadPhoneBook().isPresent());

        storage.savePhoneBook(7, new PhoneBook(3, false, "abc", "Office", "shared", 1500000000L));

        Optional<PhoneBook> loaded = storage.loadPhoneBook();
        assertEquals(new PhoneBook(7, false, "abc", "Office", "shared", 1500000000L, true), loaded.get());
        assertTrue(loaded.get().isActive());
    }

    @Test
    public void anEmptySignatureMeansNoContactsAreShared() {
        PhoneBook withoutPermission = new PhoneBook(PhoneBook.EMPTY_SIGNATURE);
        assertTrue(withoutPermission.isLocal());
        assertFalse(withoutPermission.isEnabled());
        assertTrue(PhoneBook.Checks.matchesAccount(PhoneBook.EMPTY_SIGNATURE));
        assertTrue(new PhoneBook().isEnabled());
    }
}
