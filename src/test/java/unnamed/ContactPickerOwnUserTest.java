package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactPickerOwnUserTest {
    @Test
    public void thePickerLeavesOutTheOwnUserOnceItIsStored() {
        AppPreferences preferences = new AppPreferences();
        // No own user yet: nobody is left out.
        assertTrue(new ContactPickerModelBuilder(preferences).build().excludedIds.isEmpty());

        Contact3 me = new Contact3(null);
        me.setUserId("u7");
        new OwnUserUpdater<>(new UserInfoUpdater(preferences)).accept(me);

        assertEquals(Collections.singleton("u7"), new ContactPickerModelBuilder(preferences).build().excludedIds);
    }

    @Test
    public void loadedUsersRefreshTheStoredOwnUserOnly() {
        AppPreferences preferences = new AppPreferences();
        Contact3 me = new Contact3(null);
        me.setUserId("u7");
        preferences.updateOwnUser(me);
        Contact3 other = new Contact3(null);
        other.setUserId("u8");
        Contact3 freshMe = new Contact3(null);
        freshMe.setUserId("u7");
        freshMe.companyName = "Acme";
        Collection<Contact3> users = Arrays.asList(other, freshMe);

        new UserLoader(() -> new DeferredFactory().resolvedWith(users), preferences, new UserInfoUpdater(preferences)).fetchUsers();

        assertTrue(preferences.getUser() == freshMe);
    }
}
