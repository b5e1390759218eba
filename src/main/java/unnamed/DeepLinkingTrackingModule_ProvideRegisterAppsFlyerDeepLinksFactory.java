/*
 * Dagger factory that supplies the deep-link registration interface: get pulls an interactor from
 * its provider and passes it to the static provide method, which delegates to the module's
 * provider method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkingTrackingModule_ProvideRegisterAppsFlyerDeepLinksFactory implements Factory<RegisterAppsFlyerDeepLinks> {
    private Provider<RegisterAppsFlyerDeepLinksInteractor> interactorProvider;

    public DeepLinkingTrackingModule_ProvideRegisterAppsFlyerDeepLinksFactory(Provider<RegisterAppsFlyerDeepLinksInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public final RegisterAppsFlyerDeepLinks get() {
        Provider<RegisterAppsFlyerDeepLinksInteractor> provider = this.interactorProvider;
        RegisterAppsFlyerDeepLinksInteractor interactor = provider.get();
        return provide(interactor);
    }

    /**
     * A null interactor is rejected by the module's own parameter check before this non-null check
     * is reached; being static, it can be called without a factory instance.
     */
    public static RegisterAppsFlyerDeepLinks provide(RegisterAppsFlyerDeepLinksInteractor interactor) {
        return Preconditions.checkNotNull(DeepLinkingTrackingModule.provideRegisterAppsFlyerDeepLinks(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
