package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.mediacontentengagement.network.adapter.EngagementCardResponseTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
