package unnamed;

import kotlin.jvm.internal.Intrinsics;


import java.util.Map;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\0\u001a\u00020\u0001\"\b\b\0\u0010\u0002*\u00020\u00032\u000e\u0010\u0004\u001a\n \u0005*\u0004\u0018\u0001H\u0002H\u0002H\n\u00a2\u0006\u0004\b\u0006\u0010\u0007", d2 = {"<anonymous>", "", "T", "Lcom/elrefen/powertracker/ClientEvent;", "it", "kotlin.jvm.PlatformType", "accept", "(Lcom/elrefen/powertracker/ClientEvent;)V"})
final class EventCompletion<T> implements Consumer2<T> {
    final PowerTrackerEvent trackingEvent;

    EventCompletion(PowerTrackerEvent powerTrackerEvent) {
        this.trackingEvent = powerTrackerEvent;
    }

    @Override
    public final void accept(Object clientEvent) {
        ClientEvent it = (ClientEvent) clientEvent;
        PowerTrackerEvent powerTrackerEvent = this.trackingEvent;
        if (!powerTrackerEvent.endTimestamp.isPresent()) {
            powerTrackerEvent.stop();
        }
        // Elapsed time up to the end timestamp, or 0 when there is none
        Object duration = powerTrackerEvent.endTimestamp.map(new ElapsedTimeFunction(powerTrackerEvent)).orElse(0L);
        Intrinsics.checkExpressionValueIsNotNull(duration, "endTimestamp.map { it - startTimestamp }.orElse(0)");
        it.setDuration(((Number) duration).longValue());
        it.setFlags((Map) this.trackingEvent.flags);
    }
}
