package appserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API replacement (see AppServer): "ConversationEngagementAgent" getEngagementCard answers, for the
 * channel conversation asked (conversationId), the engagement card the server holds for it in {@link #cards}
 * ({@code {shouldShowCard: true, card}}), or {@code {shouldShowCard: false}} when it holds none (none by default). A
 * card is {@code {type: "upsell_tv_package" or "link_to_full_content", content: {brandName, deepLinkUrl,
 * brandLogoUrl}}}, as the app's EngagementCardResponseTypeAdapter reads it. A call without a conversation id is
 * refused (-32602).
 */
public final class EngagementService {
    /** The engagement card of each channel conversation, by conversation id. */
    public final Map<String, JsonObject> cards = new ConcurrentHashMap<>();

    EngagementService(AppServer server) {
        server.method("ConversationEngagementAgent", "getEngagementCard", true, call -> {
            String conversation = call.param("conversationId");
            if (conversation == null) {
                throw new AppServer.RpcError(-32602, "conversationId is missing");
            }
            JsonObject card = cards.get(conversation);
            JsonObject answer = new JsonObject();
            answer.addProperty("shouldShowCard", card != null);
            if (card != null) {
                answer.add("card", card.deepCopy());
            }
            return answer;
        });
    }
}
