package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.elrefen.messenger.MessengerApplication;

@RunWith(RobolectricTestRunner.class)
public class ContactPickerOwnUserTest {
    @Test
    public void thePickerLeavesOutTheOwnUserOnceItIsStored() {
        AppPreferences preferences = new AppPreferences(() -> null, profile());
        // No own user yet: nobody is left out.
        assertTrue(new ContactPickerModelBuilder(preferences).build().excludedIds.isEmpty());

        ContactModel me = new ContactModel(null);
        me.setUserId("u7");
        new OwnUserUpdater<>(new UserInfoUpdater(preferences)).accept(me);

        assertEquals(Collections.singleton("u7"), new ContactPickerModelBuilder(preferences).build().excludedIds);
    }

    @Test
    public void theLoadedUserOfTheSignedInAccountBecomesTheOwnUser() {
        AccountRepository accounts = ((MessengerApplication) RuntimeEnvironment.getApplication()).getAppComponent()
                .accountManagerProvider.get().storage;
        accounts.setActiveAccountId("u7");
        AppPreferences preferences = new AppPreferences(() -> accounts, profile());
        ContactModel other = new ContactModel(null);
        other.setUserId("u8");
        ContactModel freshMe = new ContactModel(null);
        freshMe.setUserId("u7");
        freshMe.companyName = "Acme";
        Collection<ContactModel> users = Arrays.asList(other, freshMe);

        new UserLoader(() -> new DeferredFactory().resolvedWith(users), preferences, new UserInfoUpdater(preferences)).fetchUsers();

        assertTrue(preferences.getUser() == freshMe);
    }

    /** The app's own profile store. */
    private static Provider<IdnComponent> profile() {
        return ((MessengerApplication) RuntimeEnvironment.getApplication()).getAppComponent().onboardingScreens.get().profileProvider;
    }
}
