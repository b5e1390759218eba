package unnamed;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.AssistantResponseComponent;
import com.elrefen.assistant.data.model.exceptions.AssistantError;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;

/**
 * What opening an assistant notification does: a remote one sends its payload through the data
 * source; a local one (no action to send) is answered on the device with its own text.
 */
public final class NotificationActionUseCase {
    public final AssistantRepository dataSource;

    public NotificationActionUseCase(AssistantRepository dataSource) {
        this.dataSource = dataSource;
    }

    /** Emits the local notification's text as the assistant's reply, then completes. */
    public static final class LocalActionOnSubscribe
            implements ObservableOnSubscribe<Either<AssistantError, AssistantConversationResponse>> {
        private final NotificationActionUseCase useCase;
        private final AssistantNotification notification;

        public LocalActionOnSubscribe(NotificationActionUseCase useCase, AssistantNotification notification) {
            this.useCase = useCase;
            this.notification = notification;
        }

        @Override
        public void subscribe(ObservableEmitter<Either<AssistantError, AssistantConversationResponse>> emitter) {
            emitter.onNext(Either.right(new AssistantConversationResponse(notification.text, notification.text,
                    false, false, null, Collections.<AssistantResponseComponent>emptyList())));
            emitter.onComplete();
        }
    }
}
