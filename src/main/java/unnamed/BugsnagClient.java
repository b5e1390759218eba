package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * The crash reporter's client (the app's side of Bugsnag, an outside service that is not rebuilt):
 * a plain stand-in. While the build's config turns reporting on, the breadcrumbs and reports that
 * the app leaves go to the device log under the release stage; nothing is sent anywhere.
 */
public final class BugsnagClient implements EventListener {
    private static final String TAG = "CrashReporter";

    private final BugsnagConfig config;

    public BugsnagClient(Context context, BugsnagConfigProvider configProvider) {
        this.config = configProvider.invoke();
    }

    /** A breadcrumb: something that happened before a crash. */
    public void log(String message) {
        if (config.enabled) {
            Log.i(TAG, config.releaseStage + ": " + message);
        }
    }

    /** A breadcrumb with its details. */
    @Override
    public void logEvent(String message, Map<String, String> metadata) {
        log(message + " " + metadata);
    }

    /** A fault that did not crash the app, reported as it happens. */
    public void report(String message) {
        if (config.enabled) {
            Log.w(TAG, config.releaseStage + ": " + message);
        }
    }
}
