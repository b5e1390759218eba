/*
 * Handles deep-link data for an activity: execute installs a callback on the conversion listener,
 * then asks AppsFlyer to send deep-link data for the activity. The callback extracts an af_dp
 * value from the received map and turns it into a URI through AppsFlyer. It hands that URI to the
 * web-view-fallback processor, or runs the caller's no-deep-link callback when no value is found.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.net.Uri;

import java.util.Map;

public final class RegisterAppsFlyerDeepLinksInteractor implements RegisterAppsFlyerDeepLinks {
    private final ProcessDeepLinkWithWebViewFallback mProcessDeepLinkWithWebViewFallback;
    private final Activity mActivity;
    private final ConversionListener mConversionListener;
    private final AppsFlyer mAppsFlyer;

    private static final String DP_PARAM_KEY = "af_dp";
    private static final String LINK_KEY = "link";

    public RegisterAppsFlyerDeepLinksInteractor(ProcessDeepLinkWithWebViewFallback processDeepLinkWithWebViewFallback, Activity activity, ConversionListener conversionListener, AppsFlyer appsFlyer) {
        Intrinsics.checkNotNullParameter(processDeepLinkWithWebViewFallback, "processDeepLinkWithWebViewFallback");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(conversionListener, "conversionListener");
        Intrinsics.checkNotNullParameter(appsFlyer, "appsFlyer");
        this.mProcessDeepLinkWithWebViewFallback = processDeepLinkWithWebViewFallback;
        this.mActivity = activity;
        this.mConversionListener = conversionListener;
        this.mAppsFlyer = appsFlyer;
    }

    @Override
    public final void execute(Uri uri, Function0<Unit> onNoDeepLinkCallback) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(onNoDeepLinkCallback, "onNoDeepLinkCallback");

        // The deep link comes either directly as "af_dp" or as a query parameter of "link"
        Function1<Map<String, String>, Unit> deepLinksCallback = deepLinkData -> {
            String afDpValue = null;
            if (deepLinkData != null) {
                // af_dp wins when both keys exist. A null map, a present key with a null value, or
                // a link without an af_dp query parameter all fall through to
                // onNoDeepLinkCallback.
                if (deepLinkData.containsKey(DP_PARAM_KEY)) {
                    afDpValue = deepLinkData.get(DP_PARAM_KEY);
                } else if (deepLinkData.containsKey(LINK_KEY)) {
                    String link = deepLinkData.get(LINK_KEY);
                    Uri parsedUri = Uri.parse(link);
                    // Example: a link whose query is af_dp=home yields "home"; getQueryParameter
                    // also decodes percent-escapes.
                    afDpValue = parsedUri.getQueryParameter(DP_PARAM_KEY);
                }
            }
            if (afDpValue != null) {
                Uri deepLinkUriFromAfdp = mAppsFlyer.getDeepLinkUriFromAfdp(afDpValue);
                mProcessDeepLinkWithWebViewFallback.process(deepLinkUriFromAfdp);
            } else {
                onNoDeepLinkCallback.invoke();
            }
            return Unit.INSTANCE;
        };
        // Assigned before sendDeepLinkData so it is in place when that call runs; each execute
        // replaces the callback set by the previous one.
        this.mConversionListener.deepLinksCallback = deepLinksCallback;

        this.mAppsFlyer.sendDeepLinkData(this.mActivity);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
