/*
 * Dagger factory that creates a new ConversationEventData on each get. Only the file message
 * sender comes from its provider; every data field starts null and is left for the caller to fill
 * in.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationEventDataProvider implements Factory<ConversationEventData> {

    private final Provider<FileMessageSender> fileMessageSenderProvider;

    private ConversationEventDataProvider(Provider<FileMessageSender> fileMessageSenderProvider) {
        this.fileMessageSenderProvider = fileMessageSenderProvider;
    }

    public static ConversationEventDataProvider create(Provider<FileMessageSender> fileMessageSenderProvider) {
        return new ConversationEventDataProvider(fileMessageSenderProvider);
    }

    @Override
    public ConversationEventData get() {
        return new ConversationEventData(fileMessageSenderProvider.get());
    }
}
