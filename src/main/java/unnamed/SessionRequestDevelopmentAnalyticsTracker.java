/*
 * Reports where a session request came from as a development counter event named "session_origin".
 * The origin's event name is passed along with it, and the event is handed to the shared analytics
 * tracker.
 */
package unnamed;

import com.elrefen.statistics.analytics.SessionOrigin;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRequestDevelopmentAnalyticsTracker {
    private final AnalyticsTracker analyticsTracker;

    public SessionRequestDevelopmentAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

    public final void trackSessionInfoOrigin(SessionOrigin sessionOrigin) {
        Intrinsics.checkParameterIsNotNull(sessionOrigin, "origin");
        this.analyticsTracker.trackDevelopmentCounterEvent(new PerformanceEvent.DevelopmentCounterEvent("session_origin", sessionOrigin.getEventName()));
    }
}
