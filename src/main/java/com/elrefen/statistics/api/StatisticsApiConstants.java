package com.elrefen.statistics.api;

import unnamed.StatisticsEvent;

/**
 * Shapes shared by the statistics clients: an event sent with one value (the time a funnel step
 * took), and the tables that name a tracked screen's events.
 */
public final class StatisticsApiConstants {

    private StatisticsApiConstants() {
    }

    public enum DatabaseTables {
        CHAT_UI_TRACKING
    }

    /** An event under its own name, carrying one value. */
    public static class DataEvent<T> implements StatisticsEvent {
        public final String name;
        public final T data;

        public DataEvent(StatisticsEvent event, T data) {
            this.name = String.valueOf(event);
            this.data = data;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
