/*
 * Holds stateless static helpers for the legacy Android wiring: a screen-density qualifier, a
 * Handler on the main looper, and an HttpClient built from three configured host URLs.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.elrefen.commons.log.Logger;
import com.elrefen.networking.http.HttpClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

@Deprecated
public final class LegacyAndroidModule {

    /**
     * Maps densityDpi to a resource qualifier. 120, 160, 240 and 320 give ldpi, mdpi, hdpi and
     * xhdpi, and anything above 320 also gives xhdpi (480 gives xhdpi). Any other value below 320,
     * such as 213, falls back to mdpi.
     */
    public static String getDensityQualifier(ContextUtils fileUtils) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) fileUtils.context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        String densityQualifier = "mdpi";
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                densityQualifier = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                densityQualifier = "mdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                densityQualifier = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                densityQualifier = "xhdpi";
                break;
        }
        if (metrics.densityDpi > 320) {
            return "xhdpi";
        }
        return densityQualifier;
    }

    public static Handler createMainHandler() {
        // Posted work runs on the main thread whichever thread created the Handler.
        return new Handler(Looper.getMainLooper());
    }

    /**
     * URLs are added in the order secondary, primary, tertiary. A MalformedURLException is logged
     * and stops the remaining adds, so the client gets only the hosts parsed before the bad one;
     * for example, a bad primary leaves just the secondary.
     */
    public static HttpClient createHttpClient(Context context, LegacyUrlConfig legacyUrlConfig) {
        Collection<URL> partnerHosts = new ArrayList<>();
        try {
            partnerHosts.add(new URL(legacyUrlConfig.secondaryHostUrl));
            partnerHosts.add(new URL(legacyUrlConfig.primaryHostUrl));
            partnerHosts.add(new URL(legacyUrlConfig.tertiaryHostUrl));
        } catch (MalformedURLException e) {
            Logger.e("MessengerLegacyModule", e.getMessage(), e);
        }
        return new HttpClient(context, partnerHosts);
    }
}
