/*
 * Dagger factory that builds a new ActivityToAssistantResponseMapper on each get() call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityToAssistantResponseMapperFactory implements Factory<ActivityToAssistantResponseMapper> {
    private final Provider<ActivityToAssistantConversationResponseMapper> conversationalMapperProvider;
    private final Provider<ActivityToAssistantDiscoverabilityResponseMapper> alfredMapperProvider;

    public ActivityToAssistantResponseMapperFactory(
            final Provider<ActivityToAssistantConversationResponseMapper> conversationalMapperProvider,
            final Provider<ActivityToAssistantDiscoverabilityResponseMapper> alfredMapperProvider) {
        this.conversationalMapperProvider = conversationalMapperProvider;
        this.alfredMapperProvider = alfredMapperProvider;
    }

    @Override
    public final ActivityToAssistantResponseMapper get() {
        // Both providers are queried on every call, so whether the two mappers are shared depends
        // on how those providers are scoped.
        return new ActivityToAssistantResponseMapper(this.conversationalMapperProvider.get(),
                this.alfredMapperProvider.get());
    }
}
