package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001c\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\b\u0004\n\u0002\b\u0004\n\u0002\b\u0005\u0010\0\u001a\u00020\u0001\"\b\b\0\u0010\u0002*\u00020\u00032\u000e\u0010\u0004\u001a\n \u0005*\u0004\u0018\u0001H\u0002H\u0002H\n\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b", d2 = {"<anonymous>", "", "T", "Lcom/elrefen/powertracker/ClientEvent;", "it", "kotlin.jvm.PlatformType", "accept", "(Lcom/elrefen/powertracker/ClientEvent;)V", "com/elrefen/powertracker/PowerTracker$send$1$1"})
final class RepositoryStoreConsumer<T> implements Consumer2<T> {
    final PowerTracker powerTracker;

    RepositoryStoreConsumer(PowerTracker powerTracker) {
        this.powerTracker = powerTracker;
    }

    @Override
    public final void accept(Object clientEvent) {
        ClientEvent it = (ClientEvent) clientEvent;
        EventRepository<T> eventRepository = this.powerTracker.eventRepository;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        eventRepository.store((T) it);
    }
}
