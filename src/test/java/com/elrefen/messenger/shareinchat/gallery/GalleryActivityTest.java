package com.elrefen.messenger.shareinchat.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AndroidAccountSessionManager;
import unnamed.Credentials;

/** The gallery that the chat bar opens, as the app component builds it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A signed-in account, as the login leaves it: the active account, its tokens and the system account. */
    private void signIn() {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
    }

    @Test
    public void withAnAccountShowsTheGalleryWithNothingSelected() {
        signIn();
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class)
                        .putExtra("extra_selection_mode", GalleryActivity.Mode.SINGLE_PHOTO)).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("Gallery", activity.getSupportActionBar().getTitle());
        assertTrue(activity.adapter.getSelectedUris().isEmpty());
    }

    @Test
    public void withoutAnAccountTheGalleryCloses() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class)
                        .putExtra("extra_selection_mode", GalleryActivity.Mode.SINGLE_PHOTO)).setup().get();

        assertTrue(activity.isFinishing());
    }
}
