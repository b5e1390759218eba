package unnamed;

import com.elrefen.statistics.api.Severity;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's statistics clients: each names its feature, and its events go to the
 * StatisticsApi under that feature, with their properties built only when sent.
 */
public abstract class StatisticsClientBase {
    private final StatisticsApi statisticsApi;

    protected StatisticsClientBase(StatisticsApi statisticsApi) {
        this.statisticsApi = statisticsApi;
    }

    public abstract String getFeature();

    /** An event with no properties. */
    protected final void trackEvent(StatisticsEvent event) {
        trackInfo(event, () -> null);
    }

    protected final void trackInfo(StatisticsEvent event, Function0<? extends JSONObject> propertiesGenerator) {
        statisticsApi.trackEvent(event, getFeature(), propertiesGenerator, Severity.INFO);
    }

    protected final void trackError(StatisticsEvent event, Function0<? extends JSONObject> propertiesGenerator) {
        statisticsApi.trackEvent(event, getFeature(), propertiesGenerator, Severity.ERROR);
    }

    /** An error event carrying the exception's text under "exception". */
    protected final void trackException(StatisticsEvent event, Exception exception) {
        trackError(event, () -> {
            JSONObject properties = new JSONObject();
            try {
                properties.put("exception", String.valueOf(exception));
            } catch (JSONException e) {
                // A string value under a fixed key is always accepted.
            }
            return properties;
        });
    }
}
