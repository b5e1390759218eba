/*
 * Dagger factory that builds a new GroupCreatedHandler on each get call, pulling the bus queue and
 * validator from their providers at that moment. Because the handler registers itself on the bus
 * when constructed, each get adds another subscriber.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupCreatedHandlerFactory implements Factory<GroupCreatedHandler> {
    private final Provider<BusQueue> busQueueProvider;
    private final Provider<GroupCreationValidator> groupCreationValidatorProvider;

    private GroupCreatedHandlerFactory(final Provider<BusQueue> busQueueProvider, final Provider<GroupCreationValidator> groupCreationValidatorProvider) {
        this.busQueueProvider = busQueueProvider;
        this.groupCreationValidatorProvider = groupCreationValidatorProvider;
    }

    /**
     * Stores the providers without calling them.
     */
    public static GroupCreatedHandlerFactory create(final Provider<BusQueue> provider, final Provider<GroupCreationValidator> provider2) {
        return new GroupCreatedHandlerFactory(provider, provider2);
    }

    @Override
    public final GroupCreatedHandler get() {
        return new GroupCreatedHandler(this.busQueueProvider.get(), this.groupCreationValidatorProvider.get());
    }
}
