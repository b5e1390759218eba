package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.mediacontentengagement.network.adapter.EngagementCardResponseTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.elrefen.messenger.LoginStartTest;
import com.google.gson.JsonParser;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class EngagementCardResponseTypeAdapterTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(EngagementCardResponse.class, new EngagementCardResponseTypeAdapter())
            .create();

    @Test
    public void theCardTypeChoosesTheCardAndAPromotionFollowsFromIt() {
        EngagementCardResponse response = gson.fromJson("{\"shouldShowCard\":true,\"card\":{\"type\":\"upsell_tv_package\","
                + "\"content\":{\"brandName\":\"Sports\",\"deepLinkUrl\":\"app://tv\",\"brandLogoUrl\":\"https://logo\"}}}",
                EngagementCardResponse.class);

        assertTrue(response.shouldShowCard);
        assertTrue(response.card instanceof EngagementCard.UpsellTvPackage);
        ConversationContentEngagementCard card = ConversationContentEngagementCard.from(response);
        assertTrue(card instanceof ConversationContentEngagementCard.Promotion);
        assertEquals("Sports", card.brandName);
        assertEquals("app://tv", card.deepLinkUrl);
    }

    @Test
    public void withoutACardThereIsNothingToShow() {
        EngagementCardResponse response = gson.fromJson("{\"shouldShowCard\":true}", EngagementCardResponse.class);

        assertFalse(response.shouldShowCard);
        assertNull(response.card);
        assertNull(ConversationContentEngagementCard.from(response));
    }

    /** A channel conversation's card, as the conversation banner loads it, is the one the server holds for it. */
    @Test
    public void aChannelsCardIsTheOneTheServerHoldsForIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            ConversationEngagementRepository repository = new ConversationEngagementRepository(
                    LoginStartTest.logIn(server, "+541155550156").neoProvider.get());
            server.engagement.cards.put("1_channel7", JsonParser.parseString(
                    "{\"type\":\"link_to_full_content\",\"content\":{\"brandName\":\"News\"}}").getAsJsonObject());

            AtomicReference<Object> loaded = new AtomicReference<>();
            Single.<ConversationContentEngagementCard>create(emitter -> repository.loadEngagementCard("1_channel7", emitter))
                    .subscribe(loaded::set, loaded::set);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && loaded.get() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(String.valueOf(loaded.get()), loaded.get() instanceof ConversationContentEngagementCard.Suggestion);
            assertEquals("News", ((ConversationContentEngagementCard) loaded.get()).brandName);
        }
    }
}
