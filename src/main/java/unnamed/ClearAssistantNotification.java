/*
 * Cancels the assistant notification whose id was last saved in preferences, then passes the
 * "ASSISTANT" tag to the notification cleaner; when no id was saved, nothing is cancelled.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

import com.annimon.stream.Optional;

public final class ClearAssistantNotification {

    private final AssistantRepository assistantStorage;
    private final CancelMvnoNotification notificationCleaner;

    ClearAssistantNotification(AssistantRepository assistantStorage, CancelMvnoNotification notificationCleaner) {
        this.assistantStorage = assistantStorage;
        this.notificationCleaner = notificationCleaner;
    }

    public final void execute() {
        // -1 is both the default for a missing key and the "nothing stored" marker, so a stored id
        // of -1 is treated as absent.
        final int configuredInterval = this.assistantStorage.assistantStorage.storage.getInt(PreferenceKeys.assistantLastNotificationRequestId, -1);
        final Optional optional = (configuredInterval != -1 ? Optional.of(configuredInterval) : Optional.empty());
        optional.ifPresent((Consumer<Integer>) this::clearNotification);
    }

    public final void clearNotification(final int length) {
        // The system notification is cancelled first, then the cleaner runs for the same tag.
        this.assistantStorage.notificationManager.cancel(length);
        this.notificationCleaner.execute("ASSISTANT");
    }

}
