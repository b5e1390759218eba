/*
 * Supplies Dagger with a new EventStream of CallInfo from EventStreams.create() on each get().
 * Separate requests therefore get separate streams, unless scoping caches the result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallInfoStreamFactory implements Factory<EventStream<CallInfo>> {
    private final ClientModule clientModule;

    public CallInfoStreamFactory(ClientModule clientModule) {
        this.clientModule = clientModule;
    }

    @Override
    public final EventStream<CallInfo> get() {
        EventStream<CallInfo> stream = EventStreams.create();
        // The stream comes from a factory method, so this check guards against that method
        // returning null.
        return Preconditions.checkNotNull(stream, "Cannot return null from a non-@Nullable @Provides method");
    }
}
