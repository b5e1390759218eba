/*
 * Forwards a search text length from the inherited parameters to the chat actions statistics
 * client, and logs an error instead when it is missing.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class AvgSearchTextLengthPerOpenConversationEvent extends PowerTrackerStatEvent {
    private final ChatActionsStatisticsClient tracker;

    public AvgSearchTextLengthPerOpenConversationEvent(ChatActionsStatisticsClient tracker) {
        this.tracker = tracker;
    }

    @Override
    public void track() {
        if (this.parameters.containsKey("param")) {
            // The stored value is cast to Integer, so any other type throws ClassCastException.
            int i = ((Integer) this.parameters.get("param")).intValue();
            this.tracker.trackBuddylistConversationTappedAfterSearch(i);
        } else {
            Logger.e("AvgSearchTextLengthPerOpenConversationEvent", "Search text length has not been setted.");
        }
    }
}
