/*
 * Contract for sending one statistics event tagged with a feature and a severity. Its properties
 * come from a generator function, so the JSON is built only if the implementation invokes it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.elrefen.statistics.api.Severity;

import org.json.JSONObject;

public interface StatisticsApi {
    void trackEvent(final StatisticsEvent event, final String feature, final Function0<? extends JSONObject> propertiesGenerator, final Severity severity);
}
