/*
 * Supplies ProcessDeepLinkFromACard by taking a ProcessDeepLinkFromACardAdapter from the provider
 * and returning it under that interface; the adapter forwards each card Uri to
 * ProcessDeepLinkWithWebViewFallback and returns its boolean result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessDeepLinkFromACardFactory implements Factory<ProcessDeepLinkFromACard> {
    private final AssistantCoreModule module;

    public ProcessDeepLinkFromACardFactory(AssistantCoreModule assistantCoreModule, Provider<ProcessDeepLinkFromACardAdapter> provider) {
        this.module = assistantCoreModule;
        this.adapterProvider = provider;
    }

    private final Provider<ProcessDeepLinkFromACardAdapter> adapterProvider;

    @Override // javax.inject.Provider
    public ProcessDeepLinkFromACard get() {
        // A fresh provider call on each get(); a null adapter throws at the parameter check,
        // before the non-nullable return check.
        ProcessDeepLinkFromACardAdapter processDeepLinkFromACardAdapter = this.adapterProvider.get();
        Intrinsics.checkParameterIsNotNull(processDeepLinkFromACardAdapter, "adapter");
        ProcessDeepLinkFromACard processDeepLinkFromACard = processDeepLinkFromACardAdapter;
        return (ProcessDeepLinkFromACard) Preconditions.checkNotNull(processDeepLinkFromACard, "Cannot return null from a non-@Nullable @Provides method");
    }
}
