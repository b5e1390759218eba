package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActiveAccountManager;
import unnamed.SessionFlagProvider;

/** The app component's account manager: with no account nothing is logged in; an account's storages are its own. */
@RunWith(RobolectricTestRunner.class)
public class AccountStoragesTest {
    @Test
    public void enablingAnAccountOpensItsOwnDatabaseAndPreferences() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        OnboardingScreens onboarding = app.getAppComponent().onboardingScreens.get();
        ActiveAccountManager accounts = app.getAppComponent().accountManagerProvider.get();
        assertFalse(new SessionFlagProvider(accounts).get());

        accounts.enableStorages("42");
        OrmLiteSqliteOpenHelper helper = onboarding.databaseHelperProvider.get().getOpenHelper();
        assertEquals("messenger42.db", helper.getDatabaseName());
        assertTrue(app.getDatabasePath("messenger42.db").exists());

        onboarding.accountPreferencesProvider.get().edit().putString("k", "v").commit();
        assertEquals("v", app.getSharedPreferences("account_42", Context.MODE_PRIVATE).getString("k", null));
    }
}
