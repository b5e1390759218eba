package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The accounts that the switcher offers: saved in order, one of them active, removed by id. */
@RunWith(RobolectricTestRunner.class)
public class AccountRepositoryImplTest {

    @Test
    public void savedAccountsLoadWithTheActiveOneMarkedAndARemovedOneIsGone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JobDispatcher runner = DefaultTaskRunnerTest.jobs();
        DeferredFactory deferredFactory = new DeferredFactory();
        AccountRepositoryImpl accounts = new AccountRepositoryImpl(new SharedPreferencesKeyValueStorage(deferredFactory,
                context.getSharedPreferences("accounts_test", Context.MODE_PRIVATE), runner), deferredFactory, runner);

        accounts.saveAccount(account("u1", "Ana"));
        accounts.saveAccount(account("u2", "Bruno"));
        accounts.saveAccount(account("u1", "Ana Maria"));
        accounts.setActiveAccountId("u2");
        List<UserAccount> loaded = new ArrayList<>();
        Promise<List<UserAccount>, Void, Void> load = accounts.loadAccountsAsync();
        load.await(5000);
        load.onDone(loaded::addAll);

        assertEquals(2, loaded.size());
        assertEquals("Ana Maria", loaded.get(0).name);
        assertEquals(false, loaded.get(0).isActive());
        assertEquals(true, loaded.get(1).isActive());

        accounts.removeAccount("u1");
        assertEquals("u2", accounts.getAccounts().get(0).id);
        assertEquals(1, accounts.getAccounts().size());
    }

    private static UserAccount account(String id, String name) {
        return new UserAccount(id, null, "+34600000000", name, false, false, false, false, null, null, LoginMode.DEFAULT);
    }
}
