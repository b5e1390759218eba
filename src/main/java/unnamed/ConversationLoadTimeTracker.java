/*
 * TimeTracker subclass that only supplies the action and label texts for timing how long a
 * conversation takes to show. The time provider and analytics tracker are passed straight to the
 * superclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationLoadTimeTracker extends TimeTracker {
    private final String textAction = "time_to_show_conversation";
    private final String textLabel = "Time to show conversation";

    public ConversationLoadTimeTracker(TimeProvider timeProvider, AnalyticsTracker analyticsTracker) {
        super(timeProvider, analyticsTracker);
        Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "analyticsTracker");
    }

    @Override
    public final String getTextAction() {
        return this.textAction;
    }

    @Override
    public final String getTextLabel() {
        return this.textLabel;
    }
}
