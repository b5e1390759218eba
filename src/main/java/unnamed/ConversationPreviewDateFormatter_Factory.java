/*
 * Builds a new ConversationPreviewDateFormatter on each get() call, taking one ResourceProvider
 * and one RelativeDateUtils from its two providers; it caches nothing, so any sharing of instances
 * depends on what those providers return.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPreviewDateFormatter_Factory implements Factory<ConversationPreviewDateFormatter> {
    private final Provider<RelativeDateUtils> relativeDateUtilsProvider;
    private final Provider<ResourceProvider> resourceProvider;

    public ConversationPreviewDateFormatter_Factory(Provider<ResourceProvider> resourceProvider, Provider<RelativeDateUtils> relativeDateUtilsProvider) {
        this.resourceProvider = resourceProvider;
        this.relativeDateUtilsProvider = relativeDateUtilsProvider;
    }

    @Override
    public ConversationPreviewDateFormatter get() {
        return new ConversationPreviewDateFormatter(this.resourceProvider.get(), this.relativeDateUtilsProvider.get());
    }
}
