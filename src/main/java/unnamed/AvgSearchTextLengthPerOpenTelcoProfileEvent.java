/*
 * Forwards a search text length from the inherited parameters to the telco profile statistics
 * client's contact list search entry point, and logs an error when it is missing.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class AvgSearchTextLengthPerOpenTelcoProfileEvent extends PowerTrackerStatEvent {
    private final TelcoProfileStatisticsClient tracker;

    public AvgSearchTextLengthPerOpenTelcoProfileEvent(TelcoProfileStatisticsClient tracker) {
        this.tracker = tracker;
    }

    @Override
    public void track() {
        if (this.parameters.containsKey("param")) {
            // The cast fails with ClassCastException on a non-Integer value.
            int i = ((Integer) this.parameters.get("param")).intValue();
            this.tracker.trackContactListSearchEntrypoint(i);
        } else {
            Logger.e("AvgSearchTextLengthPerOpenTelcoProfileEvent", "Search text length has not been setted.");
        }
    }
}
