package unnamed;

import com.elrefen.neo.core.Neo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.SingleEmitter;
import io.reactivex.subjects.PublishSubject;

/**
 * The user's engagement with each channel conversation, by conversation id, and the engagement
 * card that the server offers for one. Each saved interaction is announced on updateEvents.
 */
public final class ConversationEngagementRepository {
    private final Neo neo;
    private final Map<String, MediaContentEngagementInteractionDO> interactions = new HashMap<>();
    public final PublishSubject<Update> updateEvents = PublishSubject.create();

    public ConversationEngagementRepository(Neo neo) {
        this.neo = neo;
    }

    public synchronized MediaContentEngagementInteractionDO getInteraction(String conversationId) {
        MediaContentEngagementInteractionDO interaction = interactions.get(conversationId);
        return interaction != null ? interaction : MediaContentEngagementInteractionDO.NONE;
    }

    public void saveInteraction(String conversationId, MediaContentEngagementInteractionDO interaction) {
        synchronized (this) {
            interactions.put(conversationId, interaction);
        }
        updateEvents.onNext(new Update(conversationId, interaction));
    }

    /** Asks the server for the conversation's card; no card to show fails the emitter. */
    public void loadEngagementCard(String conversationId, SingleEmitter<ConversationContentEngagementCard> emitter) {
        neo.request(new EngagementCardRequest(conversationId))
                .onDone(response -> {
                    ConversationContentEngagementCard card = ConversationContentEngagementCard.from(response);
                    if (card != null) {
                        emitter.onSuccess(card);
                    } else {
                        emitter.onError(new IllegalStateException("No engagement card for " + conversationId));
                    }
                })
                .onFail(error -> emitter.onError(new IllegalStateException(String.valueOf(error))));
    }

    /** A conversation's interaction as just saved. */
    public static final class Update {
        private final String conversationId;
        private final MediaContentEngagementInteractionDO interaction;

        Update(String conversationId, MediaContentEngagementInteractionDO interaction) {
            this.conversationId = conversationId;
            this.interaction = interaction;
        }

        public String getConversationId() {
            return conversationId;
        }

        public MediaContentEngagementInteractionDO getInteraction() {
            return interaction;
        }
    }
}
