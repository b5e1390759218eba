/*
 * Dagger factory for ClearAssistantNotification: the constructor only keeps the two providers, and
 * each get() asks both for a value at that moment and builds a new instance from them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearAssistantNotificationFactory implements Factory<ClearAssistantNotification> {

    private final Provider<AssistantRepository> assistantStorageProvider;
    private final Provider<CancelMvnoNotification> notificationCleanerProvider;

    public ClearAssistantNotificationFactory(Provider<AssistantRepository> assistantStorageProvider, Provider<CancelMvnoNotification> notificationCleanerProvider) {
        this.assistantStorageProvider = assistantStorageProvider;
        this.notificationCleanerProvider = notificationCleanerProvider;
    }

    @Override public ClearAssistantNotification get() {
        // The arguments follow the constructor's order: repository first, cleaner second.
        return new ClearAssistantNotification(assistantStorageProvider.get(), notificationCleanerProvider.get());
    }

}
