package com.elrefen.messenger.explore.resolveurl.ui.view;

import static com.elrefen.messenger.ContactsSyncTest.texts;
import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.MessengerApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import unnamed.ExploreResolveUrlBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The explore offer's resolve screen as the app component builds it: the offer resolves on the server and the screen closes; an unknown one shows its error text with the retry. */
@RunWith(RobolectricTestRunner.class)
public class ExploreResolveUrlActivityTest {

    @Test
    public void resolvesThePublishedOfferAndCloses() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550030");
            server.explore.offer("offer=5gb");

            ExploreResolveUrlActivity activity = Robolectric.buildActivity(ExploreResolveUrlActivity.class,
                    new Intent(app, ExploreResolveUrlActivity.class).putExtra("extra_explore_resolve_url_params", "offer=5gb"))
                    .setup().get();
            await(activity::isFinishing);

            assertEquals(List.of("5491155550030:offer=5gb"), server.explore.resolved);
        }
    }

    @Test
    public void anOfferTheServerRefusesShowsTheRetryAndStays() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550031");

            ExploreResolveUrlActivity activity = Robolectric.buildActivity(ExploreResolveUrlActivity.class,
                    new Intent(app, ExploreResolveUrlActivity.class).putExtra("extra_explore_resolve_url_params", "offer=gone"))
                    .setup().get();
            ExploreResolveUrlBinding binding = DataBindingUtil.getBinding(
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            await(() -> binding.contentLayout.getVisibility() == View.VISIBLE);

            assertEquals(View.GONE, binding.progressBar.getVisibility());
            assertEquals(List.of("This content is not available", "It could not be opened. Try again, or go back."),
                    texts(binding.contentLayout, new ArrayList<>()));
            assertTrue(binding.resolveButton.isShown());
            assertFalse(activity.isFinishing());
            // The retry asks again: the offer is out now, so it resolves and the screen closes.
            server.explore.offer("offer=gone");
            binding.resolveButton.performClick();
            await(activity::isFinishing);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

}
