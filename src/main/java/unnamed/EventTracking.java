package unnamed;

/** Sends an event through a statistics client, with no properties beside its name. */
public final class EventTracking {
    private EventTracking() {
    }

    public static void trackEventOnly(SecureSessionSettings client, StatisticsEvent event) {
        client.track(event);
    }
}
