package com.elrefen.messenger.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.accounts.AccountManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account authenticator's service: Android's account manager binds the authenticator; any other action gets nothing. */
@RunWith(RobolectricTestRunner.class)
public class MessengerAuthenticatorServiceTest {
    @Test
    public void bindsTheAuthenticatorOnlyForTheAuthenticatorAction() {
        MessengerAuthenticatorService service = Robolectric.buildService(MessengerAuthenticatorService.class).create().get();

        assertNotNull(service.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
        assertNull(service.onBind(new Intent("android.content.SyncAdapter")));
    }
}
