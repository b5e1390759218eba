package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks a loaded page whether it is the one the app expects (its presenceCheck() script answers true), with the
 * session config's presence check settings. The client posts the timeout and runs the script; the answer cancels the
 * timeout and, when true, runs onSuccess.
 */
public final class PresenceChecker {
    public final ConfigRepository configRepository;
    public final WebBL.NavigationState navigationState;
    public final WebNavigationFragment webView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Function0<Unit> onSuccess;

    public PresenceChecker(ConfigRepository configRepository, WebBL.NavigationState navigationState,
            WebNavigationFragment webView) {
        this.configRepository = configRepository;
        this.navigationState = navigationState;
        this.webView = webView;
    }

    /** The presence check's settings as the session config stored them. */
    public static final class ConfigRepository {
        private final PreferenceStore preferenceStore;

        public ConfigRepository(PreferenceStore preferenceStore) {
            this.preferenceStore = preferenceStore;
        }

        public PresenceCheckConfig getConfig() {
            return new PresenceCheckConfig(preferenceStore.getBoolean(PreferenceKeys.mvnoPresenceCheckEnabled, false),
                    preferenceStore.getLong(PreferenceKeys.mvnoPresenceCheckTimeout, 0));
        }
    }

    /** The page's answer: a true one ends the wait and succeeds; any other is left to the timeout. */
    public static final class PresenceCheckCallback implements ValueCallback<String> {
        private final PresenceChecker checker;

        public PresenceCheckCallback(PresenceChecker checker) {
            this.checker = checker;
        }

        @Override
        public void onReceiveValue(String value) {
            if ("true".equals(value)) {
                checker.handler.removeCallbacksAndMessages(null);
                checker.onSuccess.invoke();
            }
        }
    }
}
