/*
 * Decides whether a new chat message gets an avatar update. When
 * MessageGroupingPolicy.isGroupBreak reports true for the new and previous message, nothing is
 * returned. Otherwise the result carries a sender avatar for messages from others and an empty
 * avatar for the user's own.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.message.ChatMessage;

public final class MessageAvatarProvider {

    private final MessageGroupingPolicy groupingPolicy;
    private final SenderAvatarModelFactory avatarFactory;

    public MessageAvatarProvider(MessageGroupingPolicy groupingPolicy,
                                 SenderAvatarModelFactory avatarFactory) {
        this.groupingPolicy = groupingPolicy;
        this.avatarFactory = avatarFactory;
    }

    public final Optional<OptionalAvatarResult> getAvatarUpdate(ChatMessage newMessage,
                                                                ChatMessage oldMessage,
                                                                ConversationWrapper conversation) {
        if (MessageGroupingPolicy.isGroupBreak(newMessage, oldMessage)) {
            return Optional.empty();
        }

        // The user's own messages still produce a present result, just with no avatar inside.
        OptionalAvatarResult result = !newMessage.isFromMe()
                ? new OptionalAvatarResult(
                avatarFactory.createAvatarModel(newMessage, conversation))
                : new OptionalAvatarResult();

        return Optional.of(result);
    }
}
