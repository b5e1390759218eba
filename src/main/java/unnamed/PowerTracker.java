package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;

import java.util.HashMap;

@Metadata(mv = {1, 1, 13}, d1 = "\0:\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u000b\b\u0016\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0003B)\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00028\u00000\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\rH\u0016J\u0010\u0010\u0012\u001a\u00020\u000e2\u0006\u0010\u0011\u001a\u00020\rH\u0002J \u0010\u0013\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00020\r2\u0006\u0010\u0014\u001a\u00020\u0003H\u0016J \u0010\u0015\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00020\r2\u0006\u0010\u0014\u001a\u00020\u0003H\u0016J\u0012\u0010\u0016\u001a\u00020\u00102\b\u0010\u0017\u001a\u0004\u0018\u00010\u000eH\u0002J\u0010\u0010\u0016\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\rH\u0016J\u0010\u0010\u0018\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\rH\u0016J\u0010\u0010\u0019\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\rH\u0016J\u0010\u0010\u001a\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\rH\u0016R\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00028\u00000\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u000b\u001a\u000e\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\u000e0\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Lcom/elrefen/powertracker/PowerTracker;", "T", "Lcom/elrefen/powertracker/ClientEvent;", "", "eventFactory", "Lcom/elrefen/powertracker/EventFactory;", "eventRepository", "Lcom/elrefen/powertracker/EventRepository;", "timeProvider", "Lcom/elrefen/messenger/util/TimeProvider;", "(Lcom/elrefen/powertracker/EventFactory;Lcom/elrefen/powertracker/EventRepository;Lcom/elrefen/messenger/util/TimeProvider;)V", "trackingMap", "Ljava/util/HashMap;", "", "Lcom/elrefen/powertracker/PowerTrackerEvent;", "clear", "", "trackingKey", "doStart", "flag", "value", "flagWithOverride", "send", "event", "sendAndClear", "start", "startWithoutOverride", "statistics_release"})
public class PowerTracker<T extends ClientEvent> {

    private final EventFactory<T> eventFactory;

    final EventRepository<T> eventRepository;

    private final Clock timeProvider;

    private final HashMap<String, PowerTrackerEvent> trackingMap;

    public PowerTracker(EventFactory<T> eventFactory, EventRepository<? super T> eventRepository, Clock timeProvider) {
        Intrinsics.checkParameterIsNotNull(eventFactory, "eventFactory");
        Intrinsics.checkParameterIsNotNull(eventRepository, "eventRepository");
        Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
        this.eventFactory = eventFactory;
        this.eventRepository = (EventRepository<T>) (EventRepository) eventRepository;
        this.timeProvider = timeProvider;
        this.trackingMap = new HashMap<>();
    }

    public final synchronized void start(String trackingKey) {
        Intrinsics.checkParameterIsNotNull(trackingKey, "trackingKey");
        createEvent(trackingKey);
    }

    public final synchronized void startWithoutOverride(String trackingKey) {
        Intrinsics.checkParameterIsNotNull(trackingKey, "trackingKey");
        if (!this.trackingMap.containsKey(trackingKey)) {
            createEvent(trackingKey);
        }
    }

    private PowerTrackerEvent createEvent(String trackingKey) {
        PowerTrackerEvent event = new PowerTrackerEvent(this.timeProvider, trackingKey);
        this.trackingMap.put(trackingKey, event);
        return event;
    }

    public final synchronized void send(String trackingKey) {
        Intrinsics.checkParameterIsNotNull(trackingKey, "trackingKey");
        PowerTrackerEvent event = this.trackingMap.remove(trackingKey);
        if (event != null) {
            event.stop();
            EventFactory<T> eventFactory = this.eventFactory;
            Intrinsics.checkParameterIsNotNull(event, "event");
            // Scenario registered for the event key and the exact set of flag names
            HashMap map = eventFactory.scenarioMap.get(event.key);
            EventEntry entry;
            PowerTrackerEventFactory factory;
            ClientEvent clientEvent;
            if (map != null && (entry = (EventEntry) map.get(event.flags.keySet())) != null && (factory = entry.factory) != null) {
                clientEvent = (ClientEvent) factory.build();
            } else {
                clientEvent = null;
            }
            Optional optional = OptionalKt.toOptional(clientEvent);
            optional.ifPresent((Consumer2) new EventCompletion(event));
            Intrinsics.checkExpressionValueIsNotNull(optional, "eventFactoryMap[event.ke\u2026flagMap\n                }");
            optional.ifPresent((Consumer2) new RepositoryStoreConsumer(this));
        }
    }

    public final synchronized void clear(String trackingKey) {
        Intrinsics.checkParameterIsNotNull(trackingKey, "trackingKey");
        this.trackingMap.remove(trackingKey);
    }

    public final synchronized void doStart(String trackingKey, String flag, Object value) {
        Intrinsics.checkParameterIsNotNull(trackingKey, "trackingKey");
        Intrinsics.checkParameterIsNotNull(flag, "flag");
        Intrinsics.checkParameterIsNotNull(value, "value");
        PowerTrackerEvent powerTrackerEvent = this.trackingMap.get(trackingKey);
        if (powerTrackerEvent == null) {
            powerTrackerEvent = createEvent(trackingKey);
        }
        powerTrackerEvent.addFlag(flag, value);
    }

    public final synchronized void flagWithOverride(String trackingKey, String flag, Object value) {
        Intrinsics.checkParameterIsNotNull(trackingKey, "trackingKey");
        Intrinsics.checkParameterIsNotNull(flag, "flag");
        Intrinsics.checkParameterIsNotNull(value, "value");
        createEvent(trackingKey).addFlag(flag, value);
    }
}
