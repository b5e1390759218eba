/*
 * Reports support-chat video bubble events (started, cancelled and finished), tagged with a
 * country code when the chat settings supply one. Each tracker first calls loadConfig() on the
 * injected GetMVNOSessionConfig and tracks only inside its onDone callback. The event is therefore
 * sent after the settings load and carries the settings' hint value. Started and finished share
 * trackBubbleEvent and buildCommonProperties, while cancelled also adds the watched percentage.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.SupportChatMediaBubbleConstants;

import org.json.JSONException;
import org.json.JSONObject;

public final class SupportChatMediaBubbleStatisticsClient extends StatisticsClientBase {
    /**
     * Source of the ChatSettings that are loaded before every tracked event.
     */
    private final GetMVNOSessionConfig eventBus;

    public SupportChatMediaBubbleStatisticsClient(StatisticsApi statisticsApi, GetMVNOSessionConfig getMVNOSessionConfig) {
        super(statisticsApi);
        this.eventBus = getMVNOSessionConfig;
    }

    public final void trackVideoBubbleStarted() {
        trackBubbleEvent(SupportChatMediaBubbleConstants.Events.VIDEO_BUBBLE_STARTED);
    }

    public final void trackVideoBubbleCancelled(final int watchedPercentage) {
        // Nothing is tracked until onDone runs; the lambda captures watchedPercentage for that
        // later call.
        this.eventBus.loadConfig().onDone(chatSettings -> {
            handleVideoBubbleCancelled(watchedPercentage, chatSettings);
        });
    }

    private void handleVideoBubbleCancelled(final int watchedPercentage, ChatSettings chatSettings) {
        // The hint is copied into a final local so the anonymous template can read it; its value,
        // when present, is written as the country code.
        final Optional optional = chatSettings.hint;
        trackInfo(SupportChatMediaBubbleConstants.Events.VIDEO_BUBBLE_CANCELLED, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return SupportChatMediaBubbleStatisticsClient.buildVideoBubbleCancelledProperties(optional, watchedPercentage);
            }
        });
    }

    private static JSONObject buildVideoBubbleCancelledProperties(Optional optional, int watchedPercentage) {
        JSONObject properties = new JSONObject();
        try {
            // country_code is written only when the hint is present, so events from settings
            // without one carry just the watched percentage.
            if (optional.isPresent()) {
                properties.put("country_code", optional.get());
            }
            properties.put("video_watched_percentage", watchedPercentage);
        } catch (JSONException e) {
            Logger.e("StrictModeStatisticsClient", "Error on creating JSONObject to track strict modes: " + e.getMessage());
        }
        return properties;
    }

    public final void trackVideoBubbleFinished() {
        trackBubbleEvent(SupportChatMediaBubbleConstants.Events.VIDEO_BUBBLE_FINISHED);
    }

    /**
     * Public entry point for any StatisticsEvent that needs only the common country-code property;
     * tracking again waits for the config load.
     */
    public final void trackBubbleEvent(final StatisticsEvent statisticsEvent) {
        this.eventBus.loadConfig().onDone(chatSettings -> {
            handleBubbleEvent(statisticsEvent, chatSettings);
        });
    }

    private void handleBubbleEvent(StatisticsEvent statisticsEvent, ChatSettings chatSettings) {
        final Optional optional = chatSettings.hint;
        trackInfo(statisticsEvent, new StatisticsEventPropertyTemplate() {
            public final JSONObject buildPropertiesJson() {
                return SupportChatMediaBubbleStatisticsClient.buildCommonProperties(optional);
            }
        });
    }

    /**
     * Returns an empty object when the hint is absent, and otherwise an object with a single
     * country_code entry.
     */
    private static JSONObject buildCommonProperties(Optional optional) {
        JSONObject properties = new JSONObject();
        try {
            if (optional.isPresent()) {
                properties.put("country_code", optional.get());
            }
        } catch (JSONException e) {
            Logger.e("StrictModeStatisticsClient", "Error on creating JSONObject to track common info: " + e.getMessage());
        }
        return properties;
    }

    @Override
    public final String getFeature() {
        return "SupportChatMediaBubbleStatisticsClient";
    }
}
