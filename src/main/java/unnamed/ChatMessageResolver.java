/*
 * Turns a message author into a promise of a conversation participant, choosing the lookup by
 * author type. Phone-number, alphanumeric and user ids go to the participant repository, and bot
 * ids go to the bot lookup.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.deferred.Promise;
import com.elrefen.phone.PhoneFactory;

public final class ChatMessageResolver {
    private final ParticipantRepository contactResolver;
    private final DeferredFactory deferredFactory;
    public final PhoneNumberCache sessionStore;
    public final PhoneFactory phoneFactory;
    private final GetBotParticipantByUserId botResolver;
    private final GetBotParticipantByUserIdSync fallbackResolver;

    ChatMessageResolver(ParticipantRepository contactResolver, DeferredFactory deferredFactory,
            PhoneNumberCache sessionStore, PhoneFactory phoneFactory, GetBotParticipantByUserId botResolver,
            GetBotParticipantByUserIdSync fallbackResolver) {
        this.contactResolver = contactResolver;
        this.deferredFactory = deferredFactory;
        this.sessionStore = sessionStore;
        this.phoneFactory = phoneFactory;
        this.botResolver = botResolver;
        this.fallbackResolver = fallbackResolver;
    }

    public final Promise<ConversationParticipant, Exception, Void> resolveAuthor(MessageAuthor messageAuthor) {
        String authorId = messageAuthor.authorId;
        AuthorType type = messageAuthor.authorType;
        DeferredObject<ConversationParticipant, Exception, Void> deferred;
        // A null or empty authorId never reaches a lookup. The caller gets a promise that is
        // already rejected with IllegalArgumentException; for example, authorId "" rejects at
        // once.
        if (!StringUtils2.isNotEmpty(authorId)) {
            deferred = deferredFactory.createDeferred();
            deferred.reject(new IllegalArgumentException("Missing authorId!"));
            return deferred;
        } else if (type == AuthorType.MSISDN) {
            return contactResolver.findByMsisdn(authorId);
        } else if (type == AuthorType.ALPHANUMERIC) {
            return contactResolver.findByAlphanumericId(authorId);
        } else if (type == AuthorType.BOT) {
            // authorId is non-empty at this point, so the Optional passed to the bot lookup is
            // always present.
            return botResolver.invoke(Optional.ofNullable(authorId));
        }
        // Any other author type, including a null one, falls back to lookup by user id.
        return contactResolver.findByUserId(authorId);
    }
}
