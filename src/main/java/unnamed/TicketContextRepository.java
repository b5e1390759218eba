package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** The answers given so far in the ticket creation flow, by context key: the ticket is sent with them. */
public final class TicketContextRepository {
    private final Map<String, String> context = new LinkedHashMap<>();

    public synchronized void put(Pair<String, String> entry) {
        context.put(entry.getFirst(), entry.getSecond());
    }

    public synchronized void delete() {
        context.clear();
    }

    public synchronized void delete(String key) {
        context.remove(key);
    }

    public synchronized Map<String, String> getContext() {
        return new LinkedHashMap<>(context);
    }
}
