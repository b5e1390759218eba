package com.elrefen.messenger.explore.detail.ui.view;

import static com.elrefen.messenger.ContactsSyncTest.texts;
import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import unnamed.PlaceItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The explore card's detail screen as the app component builds it from the card's extras: its title, then the service's answer: the detail it sends, or its error text when it has no detail. */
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
            assertEquals(List.of("This content could not be loaded. Check your connection and try again."),
                    texts(content, new ArrayList<>()));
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

}
