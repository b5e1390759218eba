/*
 * Reports two interactive-notification outcomes, opened right and opened wrong, as events with no
 * properties. It sends them through the inherited trackEvent, under the feature label that
 * getFeature returns.
 */
package unnamed;

import com.elrefen.statistics.clients.constants.SomeoneHasJoinedElrefenConstants;

public final class InteractiveNotificationStatisticsClient extends StatisticsClientBase {
    /**
     * The class is final, so this protected constructor can be reached only from the same package.
     * The factory builds the client this way.
     */
    protected InteractiveNotificationStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    public final void trackOpenedRight() {
        trackEvent(SomeoneHasJoinedElrefenConstants.Events.OPENED_RIGHT);
    }

    public final void trackOpenedWrong() {
        trackEvent(SomeoneHasJoinedElrefenConstants.Events.OPENED_WRONG);
    }

    @Override
    public final String getFeature() {
        return "InteractiveNotification";
    }
}
