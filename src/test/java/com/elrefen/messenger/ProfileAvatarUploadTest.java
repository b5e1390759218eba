package com.elrefen.messenger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import java.net.URL;

import com.elrefen.deferred.Promise;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import unnamed.AndroidAccountSessionManager;
import unnamed.ContactAvatarInfo;
import unnamed.Credentials;

/** The own profile's avatar upload (the settings' photo), as MainScreens builds its ProfileSetupFlow. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAvatarUploadTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
    private AppServer server;

    @Before
    public void signIn() throws Exception {
        server = AppServer.start();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        String[] tokens = server.issueTokens("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = tokens[0];
        credentials.refreshToken = tokens[1];
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
        component.accountManagerProvider.get().enableStorages("34600000001");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void theAvatarGoesToTheServerAsTheCallsPhoto() throws Exception {
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        Promise<ContactAvatarInfo, Exception, Void> upload =
                app.getAppComponent().mainScreens.get().profileSetupFlow(null, null, null).uploadAvatar(jpeg);
        upload.await(10000);
        assertTrue(upload.isResolved());
        String key = server.share.avatars.get("34600000001");
        assertArrayEquals(jpeg, server.files.get("/api/files/avatars/" + key + ".jpg"));
    }

    /**
     * Signed in through the login, whose session names where the photos are served: the uploaded avatar is saved on the
     * own profile, which the Settings header reloads, under the address where the server serves it.
     */
    @Test
    public void theUploadedAvatarIsSavedOnTheOwnProfile() throws Exception {
        MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550270");
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, 4, 5, 6, (byte) 0xff, (byte) 0xd9};
        Promise<ContactAvatarInfo, Exception, Void> upload =
                component.mainScreens.get().profileSetupFlow(null, null, null).uploadAvatar(jpeg);
        upload.await(10000);
        assertTrue(upload.isResolved());
        ContactAvatarInfo saved = component.onboardingScreens.get().profileProvider.get().readProfile().get().phoneType;
        assertArrayEquals(jpeg, server.files.get(new URL(saved.localPath.orElse(saved.url)).getPath()));
    }
}
