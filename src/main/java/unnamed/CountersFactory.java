/*
 * Supplies Dagger with a new, empty Counters object on every get(). The constructor takes no
 * inputs, so nothing from the module is consulted.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountersFactory implements Factory<Counters> {
    private final ClientModule clientModule;

    public CountersFactory(ClientModule clientModule) {
        this.clientModule = clientModule;
    }

    @Override
    public final Counters get() {
        Counters counters = new Counters();
        return Preconditions.checkNotNull(counters, "Cannot return null from a non-@Nullable @Provides method");
    }
}
