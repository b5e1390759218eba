/*
 * Dagger factory that builds a MapperUtils from a Json and a StanzaUtils, each taken from its
 * Provider; create stores the two providers and get resolves them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.json.Json;

public final class ConversationJsonFactory implements Factory<MapperUtils> {
    private final Provider<Json> jsonProvider;
    private final Provider<StanzaUtils> storageProvider;

    private ConversationJsonFactory(Provider<Json> provider, Provider<StanzaUtils> provider2) {
        this.jsonProvider = provider;
        this.storageProvider = provider2;
    }

    public static ConversationJsonFactory create(Provider<Json> provider, Provider<StanzaUtils> provider2) {
        return new ConversationJsonFactory(provider, provider2);
    }

    /**
     * Resolves both providers on every call and returns a new MapperUtils, so no instance is kept
     * between calls.
     */
    @Override
    public final MapperUtils get() {
        return new MapperUtils(this.jsonProvider.get(), this.storageProvider.get());
    }
}
