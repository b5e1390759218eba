/*
 * Dagger factory that builds ChatMessageToMessageMapper instances, taking the Json dependency from
 * its provider only when get is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.json.Json;

public final class ChatMessageToMessageMapperProvider implements Factory<ChatMessageToMessageMapper> {
    private final Provider<Json> jsonProvider;

    private ChatMessageToMessageMapperProvider(final Provider<Json> jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    public static ChatMessageToMessageMapperProvider create(final Provider<Json> jsonProvider) {
        return new ChatMessageToMessageMapperProvider(jsonProvider);
    }

    @Override
    public final ChatMessageToMessageMapper get() {
        final Provider<Json> jsonProvider = this.jsonProvider;
        // Each call constructs a separate mapper, and nothing is cached between calls.
        return new ChatMessageToMessageMapper(jsonProvider.get());
    }
}
