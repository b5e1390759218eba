package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import appserver.AppServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
