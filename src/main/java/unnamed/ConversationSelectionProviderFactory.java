/*
 * Dagger Factory that provides ConversationSelection by taking a ConversationSelectionPresenter
 * from the injected Provider and casting it. A null presenter makes Preconditions.checkNotNull
 * throw with the @Provides message. A presenter that does not implement ConversationSelection
 * fails with ClassCastException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationSelectionProviderFactory implements Factory<ConversationSelection> {
    private final ConversationSelectionModule module;

    private final Provider<ConversationSelectionPresenter> presenterProvider;

    public ConversationSelectionProviderFactory(ConversationSelectionModule module, Provider<ConversationSelectionPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ConversationSelection get() {
        return (ConversationSelection) Preconditions.checkNotNull(presenterProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
