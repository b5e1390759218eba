package com.elrefen.messenger.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.util.List;

import unnamed.AndroidAccountSessionManager;

/** The account authenticator's service: Android's account manager binds the authenticator; any other action gets nothing. */
@RunWith(RobolectricTestRunner.class)
public class MessengerAuthenticatorServiceTest {
    @Test
    public void bindsTheAuthenticatorOnlyForTheAuthenticatorAction() {
        MessengerAuthenticatorService service = Robolectric.buildService(MessengerAuthenticatorService.class).create().get();

        assertNotNull(service.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
        assertNull(service.onBind(new Intent("android.content.SyncAdapter")));
    }

    /**
     * The manifest registers the service as Android's account authenticator, whose description (res/xml/authenticator.xml)
     * names the account type that the app's sessions add their accounts under.
     */
    @Test
    public void theManifestRegistersTheAuthenticatorForTheAppsAccountType() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertEquals(MessengerAuthenticatorService.class.getName(), found.get(0).serviceInfo.name);
        XmlResourceParser description = app.getResources().getXml(
                found.get(0).serviceInfo.metaData.getInt(AccountManager.AUTHENTICATOR_META_DATA_NAME));
        while (description.getEventType() != XmlPullParser.START_TAG) {
            description.next();
        }
        assertEquals(AccountManager.AUTHENTICATOR_ATTRIBUTES_NAME, description.getName());
        String type = description.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType");

        new AndroidAccountSessionManager(app).addAccount("34600000002");
        assertEquals(1, AccountManager.get(app).getAccountsByType(type).length);
    }
}
