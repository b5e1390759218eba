package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.GifViewActivity;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupCreatorPreviewActivity;
import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
import com.elrefen.messenger.conversations.groupchat.ui.activity.GroupCreatorActivity;
import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity;
import com.elrefen.messenger.shareinchat.location.ui.ShareLocationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AndroidAccountSessionManager;
import unnamed.AppContext;
import unnamed.CallConfigAccessor;
import unnamed.Configuration;
import unnamed.Credentials;

/** The chat part's screens, as the app component builds them for a signed-in account: each shows its title. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A signed-in account, as the login leaves it: the active account, its tokens and the system account. */
    @Before
    public void signIn() {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
    }

    private List<String> shown(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        assertFalse(activity.isFinishing());
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void searchShowsItsTitle() {
        assertTrue(shown(SearchActivity.class).contains("Search"));
    }

    @Test
    public void groupCreatorShowsItsTitle() {
        assertTrue(shown(GroupCreatorActivity.class).contains("New group"));
    }

    @Test
    public void groupCreatorPreviewShowsItsTitle() {
        assertTrue(shown(GroupCreatorPreviewActivity.class).contains("New group"));
    }

    @Test
    public void groupProfileShowsItsTitle() {
        assertTrue(shown(GroupProfileActivity.class).contains("Group"));
    }

    @Test
    public void shareLocationShowsItsTitle() {
        assertTrue(shown(ShareLocationActivity.class).contains("Share location"));
    }

    @Test
    public void gifViewShowsItsTitle() {
        assertTrue(shown(GifViewActivity.class).contains("GIF"));
    }

    @Test
    public void albumShowsItsTitle() {
        assertTrue(shown(AlbumActivity.class).contains("Album"));
    }

    @Test
    public void photoViewShowsItsTitle() {
        assertTrue(shown(PhotoViewActivity.class).contains("Photo"));
    }

    /** The app's settings (ConversationSource): the call quality test reads the configuration last set, at once. */
    @Test
    public void theCallQualityTestReadsTheConfigurationTheAppWasLastGiven() {
        AppContext settings = app.getAppComponent().appContext();
        CallConfigAccessor calls = new CallConfigAccessor(settings);
        assertEquals(0, calls.getWindowSize());
        Configuration fetched = new Configuration();
        fetched.callSettings.windowSize = 30;
        settings.setConfiguration(fetched);
        assertEquals(30, calls.getWindowSize());
    }
}
