/*
 * Dagger factory that supplies an AppUpdateUseCase by taking the implementation from the injected
 * provider and refusing a null one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppUpdateUseCaseFactory implements Factory<AppUpdateUseCase> {
    private Provider<AppUpdateUseCaseImp> provider;

    public AppUpdateUseCaseFactory(Provider<AppUpdateUseCaseImp> provider) {
        this.provider = provider;
    }

    @Override
    public final AppUpdateUseCase get() {
        return provide(provider.get());
    }

    /**
     * Each get call asks provider anew and passes its result through Preconditions.c.
     */
    public static AppUpdateUseCase provide(AppUpdateUseCaseImp useCase) {
        // If the provider gives null, this throws a NullPointerException with this message instead
        // of returning null.
        return Preconditions.checkNotNull(useCase,
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
