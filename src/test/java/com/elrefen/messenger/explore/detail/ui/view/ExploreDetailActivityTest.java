package com.elrefen.messenger.explore.detail.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import appserver.AppServer;
import unnamed.AndroidAccountSessionManager;
import unnamed.Credentials;
import unnamed.PlaceItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The explore card's detail screen as the app component builds it from the card's extras: its title, then the service's answer: the detail it sends, or an error when it has no detail. */
@RunWith(RobolectricTestRunner.class)
public class ExploreDetailActivityTest {

    @Test
    public void opensWithTheCardsTitleAndShowsTheErrorWhenTheServiceFails() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550050");

            ExploreDetailActivity activity = Robolectric.buildActivity(ExploreDetailActivity.class,
                    new Intent(app, ExploreDetailActivity.class).putExtra("extra_explore_detail_id", "s1")
                            .putExtra("extra_explore_detail_type", "tv").putExtra("extra_explore_detail_title", "Series"))
                    .setup().get();
            ViewGroup content = activity.findViewById(R.id.explore_detail_content);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !"layout/explore_detail_error_0".equals(content.getChildAt(0).getTag()); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals("Series", ((Toolbar) activity.findViewById(R.id.action_bar)).getTitle().toString());
            assertEquals("layout/explore_detail_error_0", content.getChildAt(0).getTag());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void showsTheDetailTheServiceSends() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550051");
            JsonObject detail = new JsonObject();
            detail.addProperty("id", "s2");
            detail.addProperty("title", "The Series");
            detail.addProperty("subtitle", "Season 1");
            detail.addProperty("description", "Two brothers run a farm.");
            detail.add("actions", new JsonArray());
            detail.add("tags", new JsonArray());
            server.explore.detail("tv", "s2", detail);

            ExploreDetailActivity activity = Robolectric.buildActivity(ExploreDetailActivity.class,
                    new Intent(app, ExploreDetailActivity.class).putExtra("extra_explore_detail_id", "s2")
                            .putExtra("extra_explore_detail_type", "tv").putExtra("extra_explore_detail_title", "Series"))
                    .setup().get();
            ViewGroup content = activity.findViewById(R.id.explore_detail_content);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !"layout/explore_detail_content_0".equals(content.getChildAt(0).getTag()); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals("layout/explore_detail_content_0", content.getChildAt(0).getTag());
            PlaceItemBinding header = DataBindingUtil.getBinding(((ViewGroup) content.getChildAt(0)).getChildAt(0));
            assertEquals("The Series", header.titleText.getText().toString());
            assertEquals("Season 1", header.subtitleText.getText().toString());
            assertEquals("Two brothers run a farm.", header.descriptionText.getText().toString());
        }
    }

    /** A signed-in account on the API replacement, as the login leaves it: the active account, its tokens and the system account. */
    private static MessengerApplication signedIn(AppServer server, String user) {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        app.getAppComponent().accountManagerProvider.get().setPendingAccount(user);
        String[] tokens = server.issueTokens(user);
        Credentials credentials = new Credentials();
        credentials.user = user;
        credentials.accessToken = tokens[0];
        credentials.refreshToken = tokens[1];
        app.getAppComponent().credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount(user);
        return app;
    }
}
