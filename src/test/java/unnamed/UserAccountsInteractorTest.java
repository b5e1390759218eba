package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elrefen.deferred.Promise;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAccountsInteractorTest {

    private static UserAccount account(String id, boolean removed, boolean ipComms) {
        return new UserAccount(id, null, null, id, true, false, removed, ipComms, null, null, null);
    }

    @Test
    public void keepsOnlyTheIpCommsAccountsNotRemovedOnceTheSourceHasLoaded() {
        UserAccount kept = account("a", false, true);
        List<UserAccount> all = Arrays.asList(kept, account("b", true, true), account("c", false, false));
        DeferredObject<List<UserAccount>, Void, Void> loading = new DeferredObject<>();
        RecentAccountsSource interactor = new UserAccountsInteractor(new AccountsSource() {
            public List<UserAccount> getCurrentAccounts() { return all; }
            public Promise<List<UserAccount>, Void, Void> load() { return loading; }
        });
        AtomicReference<List<UserAccount>> got = new AtomicReference<>();
        interactor.execute().onDone(got::set);
        assertNull(got.get());
        loading.resolve(all);
        assertEquals(Collections.singletonList(kept), got.get());
        assertEquals(Collections.singletonList(kept), interactor.executeSync());
    }
}
