package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import appserver.AppServer;

import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountItem;
import unnamed.AccountRow;
import unnamed.MultiAccountPresenter;

/** The own profile (IdnComponentImpl) that the login's session info saves. */
@RunWith(RobolectricTestRunner.class)
public class IdnComponentImplTest {
    /** After a code login the accounts' switcher (the settings' avatar sheet) lists the signed-in line, selected. */
    @Test
    public void afterACodeLoginTheAccountsSwitcherListsTheSignedInLine() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550020");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            MultiAccountPresenter accounts = component.mainScreens.get().multiAccountPresenter(activity);

            LoginStartTest.outcome(accounts.loadAccountsPromise());

            List<String> lines = new ArrayList<>();
            for (AccountRow row : accounts.getAccounts().get()) {
                if (row instanceof AccountItem) {
                    lines.add(((AccountItem) row).accountKey + (((AccountItem) row).selected ? " (selected)" : ""));
                }
            }
            assertEquals(List.of("541155550020 (selected)"), lines);
        }
    }

    /** With two lines signed in, selecting the other line in the main screen's switcher makes it the current account. */
    @Test
    public void selectingTheOtherLineInTheSwitcherSwitchesTheCurrentAccount() throws Exception {
        try (AppServer server = AppServer.start()) {
            String first = LoginStartTest.logIn(server, "+541155550021").accountManagerProvider.get().getActiveAccountId().get();
            MultiAccountPresenter adding = Robolectric.buildActivity(MainActivity.class).setup().get().fullscreenController;
            LoginStartTest.outcome(adding.loadAccountsPromise());
            adding.selectAccount(1); // the add-line row
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550022");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MultiAccountPresenter accounts = activity.fullscreenController;
            LoginStartTest.outcome(accounts.loadAccountsPromise());

            List<AccountRow> rows = accounts.getAccounts().get();
            int other = ((AccountItem) rows.get(0)).selected ? 1 : 0;
            assertEquals("541155550021", ((AccountItem) rows.get(other)).accountKey);
            accounts.selectAccount(other);

            // The switch ends by starting the main screen again, marked switched (another screen may start before it).
            Intent[] switched = new Intent[1];
            CreateTicketActivityTest.await(() -> {
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getBooleanExtra("extra_account_switched", false)) {
                    switched[0] = next;
                }
                return switched[0] != null && !accounts.isSwitching();
            });
            // The switch holds once the session renewal it starts has answered (with the other line's credentials).
            for (long end = System.currentTimeMillis() + 3_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
            }
            assertEquals(first, component.accountManagerProvider.get().getActiveAccountId().get());
            assertEquals(MainActivity.class.getName(), switched[0].getComponent().getClassName());
        }
    }
}
