/*
 * Dagger factory supplying a ConfirmCommReadUseCase: get pulls a ConfirmCommReadInteractor from
 * its provider and returns that same object as the use-case type, after a null check that throws
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmCommReadUseCaseProviderFactory implements Factory<ConfirmCommReadUseCase> {

    public static ConfirmCommReadUseCase provideConfirmCommReadUseCase(ConfirmCommReadInteractor interactor) {
        return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Queried again on every get call.
     */
    private Provider<ConfirmCommReadInteractor> provider;

    public ConfirmCommReadUseCaseProviderFactory(Provider<ConfirmCommReadInteractor> provider) {
        this.provider = provider;
    }

    @Override
    public final ConfirmCommReadUseCase get(){
        return ConfirmCommReadUseCaseProviderFactory.provideConfirmCommReadUseCase(provider.get());
    }
}
