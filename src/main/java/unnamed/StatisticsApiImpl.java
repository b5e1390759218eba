package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.api.Severity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * The statistics clients' way out: an event is kept or dropped by the sampling rate the app config
 * gives its name (a percentage; an event the config does not name is always kept), and a kept
 * event is written to the log with its feature, severity and properties, which are only built then.
 */
public final class StatisticsApiImpl implements StatisticsApi {

    /** The app config's sampling rates by event name (SessionConfigUpdater sets them). */
    public static final class Sampling {
        public Map<String, Integer> statsConfig = new HashMap<>();
        private final Random random = new Random();

        public boolean isSampled(String eventName) {
            Integer rate = statsConfig == null ? null : statsConfig.get(eventName);
            return rate == null || random.nextInt(100) < rate;
        }
    }

    public final Sampling sampling = new Sampling();

    @Override
    public void trackEvent(StatisticsEvent event, String feature, Function0<? extends JSONObject> propertiesGenerator,
            Severity severity) {
        String name = String.valueOf(event);
        if (!sampling.isSampled(name)) {
            return;
        }
        JSONObject properties = propertiesGenerator.invoke();
        Logger.i("Statistics", severity + " " + feature + "/" + name + (properties == null ? "" : " " + properties));
    }
}
