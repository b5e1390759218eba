package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u001e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\"\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0003B\u0019\u0012\u0012\u0010\u0004\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u00060\u0005\u00a2\u0006\u0002\u0010\u0007J\u0016\u0010\f\u001a\b\u0012\u0004\u0012\u00028\u00000\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016R2\u0010\b\u001a&\u0012\u0004\u0012\u00020\n\u0012\u001c\u0012\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\u000b\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u00060\t0\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/powertracker/EventFactory;", "T", "Lcom/elrefen/powertracker/ClientEvent;", "", "scenarios", "", "Lcom/elrefen/powertracker/Scenario;", "(Ljava/util/Collection;)V", "eventFactoryMap", "Ljava/util/HashMap;", "", "", "build", "Lcom/annimon/stream/Optional;", "event", "Lcom/elrefen/powertracker/PowerTrackerEvent;", "statistics_release"})
public final class EventFactory<T extends ClientEvent> {

    final HashMap<String, HashMap<Set<String>, EventEntry<T>>> scenarioMap;

    public EventFactory(Collection<EventEntry<T>> scenarios) {
        Intrinsics.checkParameterIsNotNull(scenarios, "scenarios");
        this.scenarioMap = new HashMap<>();
        for (EventEntry<T> scenario : scenarios) {
            Map map = (Map) this.scenarioMap;
            String key = scenario.key;
            Object flagMap = map.get(key);
            if (flagMap == null) {
                flagMap = new HashMap<>();
                map.put(key, flagMap);
            }
            ((HashMap) flagMap).put(scenario.flagKeys, scenario);
        }
    }
}
