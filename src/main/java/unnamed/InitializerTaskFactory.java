/*
 * Dagger factory that supplies the InitializerTask as the ApplicationInitializer from its provider
 * and refuses a null one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InitializerTaskFactory implements Factory<InitializerTask> {
    private Provider<ApplicationInitializer> provider;

    public InitializerTaskFactory(Provider<ApplicationInitializer> provider) {
        this.provider = provider;
    }

    @Override
    public final InitializerTask get() {
        return provideInitializer(provider.get());
    }

    public static InitializerTask provideInitializer(Object obj) {
        // A null passes the cast and then fails checkNotNull with this message; an object of any
        // other type fails the cast with a ClassCastException.
        return Preconditions.checkNotNull((ApplicationInitializer) obj,
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
