/*
 * Binds HandleLoginWithEncryptedCredentialsAdapter to the HandleLoginWithEncryptedCredentials
 * interface: get() fetches an adapter from delegate and provide() returns it as that type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideHandleLoginWithEncryptedCredentialsFactory implements Factory<HandleLoginWithEncryptedCredentials> {
    private Provider<HandleLoginWithEncryptedCredentialsAdapter> delegate;

    /**
     * Returns the same object after two null checks; a null argument throws instead of being
     * returned.
     */
    public static HandleLoginWithEncryptedCredentials provide(HandleLoginWithEncryptedCredentialsAdapter handleLoginWithEncryptedCredentialsAdapter) {
        Intrinsics.checkParameterIsNotNull(handleLoginWithEncryptedCredentialsAdapter, "impl");
        return Preconditions.checkNotNull(handleLoginWithEncryptedCredentialsAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final HandleLoginWithEncryptedCredentials get() {
        return provide(this.delegate.get());
    }
}
