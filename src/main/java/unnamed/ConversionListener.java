package unnamed;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The AppsFlyer conversion listener that RegisterAppsFlyerDeepLinksInteractor hands its deep links' callback to. The
 * SDK's stand-in calls none of a listener's callbacks, so nothing here calls it.
 */
public final class ConversionListener implements AppsFlyerConversionListener {
    public Function1<Map<String, String>, Unit> deepLinksCallback;
}
