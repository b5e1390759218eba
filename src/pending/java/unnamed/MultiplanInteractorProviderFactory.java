/*
 * Supplies a MultiplanInteractor by taking a MultiplanInteractorImpl from its provider and passing
 * it through the static UsersModule.provideMultiplanInteractor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Dagger-style factory that hands out the MultiplanInteractor built by UsersModule from an
 * injected MultiplanInteractorImpl.
 */
public final class MultiplanInteractorProviderFactory implements Factory<MultiplanInteractor> {
    private final UsersModule module;
    private final Provider<MultiplanInteractorImpl> interactorProvider;

    /**
     * Private, so callers obtain instances through create.
     */
    private MultiplanInteractorProviderFactory(UsersModule providersModule, Provider<MultiplanInteractorImpl> provider) {
        this.module = providersModule;
        this.interactorProvider = provider;
    }

    public static MultiplanInteractorProviderFactory create(UsersModule providersModule, Provider<MultiplanInteractorImpl> provider) {
        return new MultiplanInteractorProviderFactory(providersModule, provider);
    }

    public static MultiplanInteractor provideMultiplanInteractor(MultiplanInteractorImpl interactor) {
        // A null result from UsersModule makes checkNotNull throw with this message, so get()
        // never returns null.
        return Preconditions.checkNotNull(UsersModule.provideMultiplanInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final MultiplanInteractor get() {
        // The implementation is fetched from its provider on each call before being handed to
        // UsersModule.
        return provideMultiplanInteractor(this.interactorProvider.get());
    }
}
