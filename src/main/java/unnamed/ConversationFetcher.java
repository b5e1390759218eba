package unnamed;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.Collections;

/**
 * Emits once the assistant API's card with the given id, as the bot's conversational reply, or
 * its error.
 */
public final class ConversationFetcher implements ObservableOnSubscribe<Either<AssistantError, AssistantConversationResponse>> {
    private final AssistantRepository repository;
    private final String cardId;

    public ConversationFetcher(AssistantRepository repository, String cardId) {
        this.repository = repository;
        this.cardId = cardId;
    }

    @Override
    public void subscribe(ObservableEmitter<Either<AssistantError, AssistantConversationResponse>> emitter) {
        repository.apiClient.getCard(cardId).onDoneOrFail(activity -> {
            emitter.onNext(repository.mapper.map(Collections.singletonList(activity))
                    .mapRight(reply -> (AssistantConversationResponse) reply));
            emitter.onComplete();
        }, error -> {
            emitter.onNext(Either.left(error));
            emitter.onComplete();
        });
    }
}
