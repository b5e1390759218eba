package unnamed;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * The properties of a statistics event, built only when the event is sent.
 */
public abstract class StatisticsEventPropertyTemplate implements Function0<JSONObject> {
    public abstract JSONObject buildPropertiesJson();

    @Override
    public final JSONObject invoke() {
        return buildPropertiesJson();
    }
}
