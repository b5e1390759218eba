/*
 * Builds the push-to-talk KeyValueStorage by taking a time-to-live decorator from the provider and
 * fixing its timeToLive before handing it out.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushToTalkTtlCacheProvider implements Factory<KeyValueStorage> {
    private final PushToTalkModule module;
    private final Provider<KeyValueStorageTimeToLiveDecorator> provider1;

    private PushToTalkTtlCacheProvider(PushToTalkModule module, Provider<KeyValueStorageTimeToLiveDecorator> provider) {
        this.module = module;
        this.provider1 = provider;
    }

    public static PushToTalkTtlCacheProvider create(PushToTalkModule module,
                                                    Provider<KeyValueStorageTimeToLiveDecorator> provider) {
        return new PushToTalkTtlCacheProvider(module, provider);
    }

    @Override
    public final KeyValueStorage get() {
        KeyValueStorageTimeToLiveDecorator decorator = provider1.get();
        // The field write changes the provided object itself, so any holder of that same instance
        // sees timeToLive 3600000 after each get().
        decorator.timeToLive = 3600000L;
        return Preconditions.checkNotNull(decorator, "Cannot return null from a non-@Nullable @Provides method");
    }
}
