/*
 * Dagger factory that binds PasswordResetServiceImpl to the PasswordResetService interface,
 * fetching from its provider on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionStorageProviderFactory implements Factory<PasswordResetService> {
    private Provider<PasswordResetServiceImpl> storageSourceProvider;

    public SessionStorageProviderFactory(Provider<PasswordResetServiceImpl> storageSourceProvider) {
        this.storageSourceProvider = storageSourceProvider;
    }

    /**
     * Returns the implementation unchanged; null throws NullPointerException with the given
     * message, so no null service is handed out.
     */
    public static PasswordResetService provideStorageEntity(
            PasswordResetServiceImpl passwordResetServiceImpl) {
        return Preconditions.checkNotNull(passwordResetServiceImpl,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public PasswordResetService get() {
        return provideStorageEntity(storageSourceProvider.get());
    }
}
