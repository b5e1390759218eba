package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Sends the assistant's statistics events: how long the user waited for the help they received.
 */
public final class AssistantStatisticsClient extends StatisticsClientBase implements AssistantStatistics {

    public AssistantStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    @Override
    public String getFeature() {
        return "Assistant";
    }

    @Override
    public void trackHelpReceived(final int waitTimeInMillis) {
        trackInfo(Events.ASSISTANT_HELP_RECEIVED, () -> {
            JSONObject properties = new JSONObject();
            try {
                properties.put("wait_time", waitTimeInMillis);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return properties;
        });
    }

    enum Events implements StatisticsEvent {
        ASSISTANT_HELP_RECEIVED;

        @Override
        public String toString() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
