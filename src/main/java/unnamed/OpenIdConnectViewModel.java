/*
 * Backs the web screen of the OpenID Connect login. load sets up the url, the allowed-url pattern,
 * the optional SMS code pattern and the user agent, and registers for SMS events when a redirect
 * url is present. The web client asks shouldOverrideUrl for each navigation: urls matching the
 * allowed pattern open the progress screen, store links and new-window links open outside, and
 * everything else loads in place. Each visited url is also labelled with a platform name and
 * appended to a debug log, and SMS codes matching the pattern go to codeAutoFillListener.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.SmsReceivedEvent;
import com.elrefen.messenger.global.novum.domain.SmsTimeoutEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OpenIdConnectViewModel {
    /**
     * Matches the market: scheme or Play Store https links at the start of the url.
     */
    private static final Pattern marketUrlPattern = Pattern.compile("^(market:\\/\\/|https:\\/\\/play\\.google\\.com)(.*)");
    private static final Pattern authUrlPattern = Pattern.compile("https:\\/\\/auth-4p(.*)\\.operator\\.example\\/(.*)");
    private static final Pattern fourthPlatformPattern = Pattern.compile("(.*)identityhub\\.example(.*)");

    public final LoginFlowNavigator navigator;
    public final ObservableField<String> userAgent = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();
    public final ObservableField<String> redirectUrl = new ObservableField<>();
    public final ObservableBoolean hasError = new ObservableBoolean();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean debugVisible = new ObservableBoolean();
    public final ObservableField<String> platformName = new ObservableField<>();
    public final ObservableField<String> currentUrl = new ObservableField<>();
    public final ObservableField<String> debugLog = new ObservableField<>();

    public final CheckableProgressViewModel webView;
    private final UserAgentBuilderFactory userAgentBuilder;
    private final AndroidDeviceInfo settings;
    private final CacheClearer configSource;
    private final OpenIdConnectStatsClient analytics;
    public final LoginConfig errorMapper;
    private final UriParser uriFactory;

    public boolean hasPageError;

    private Optional<Pattern> codePattern;

    public LoginMode loginMode;
    public String loginUrl;
    private Pattern allowedUrlPattern;
    public boolean allowsNavigation;
    public final SmsEventBus smsListener;

    public CodeAutoFillListener codeAutoFillListener;

    public final JobEventListener smsReceiver;

    public OpenIdConnectViewModel(CheckableProgressViewModel webView, LoginFlowNavigator navigator,
            UserAgentBuilderFactory userAgentBuilder, AndroidDeviceInfo settings, CacheClearer configSource,
            JobEventListener smsReceiver, OpenIdConnectStatsClient analytics, SmsEventBus smsListener,
            LoginConfig errorMapper, UriParser uriFactory) {
        this.webView = webView;
        this.navigator = navigator;
        this.userAgentBuilder = userAgentBuilder;
        this.settings = settings;
        this.configSource = configSource;
        this.smsReceiver = smsReceiver;
        this.analytics = analytics;
        this.smsListener = smsListener;
        this.errorMapper = errorMapper;
        this.uriFactory = uriFactory;
    }

    public final void load(String buildUrl, String urlPattern, String redirectUrl, String codePattern, Boolean allowsNavigation) {
        configSource.clearCache();

        this.url.set(buildUrl);
        webView.setIndeterminate(false);

        this.redirectUrl.set(redirectUrl);

        // A null allowsNavigation counts as allowed; only an explicit false disables it.
        this.allowsNavigation = allowsNavigation == null || allowsNavigation;

        // Compiled before updatePlatformInfo, which reads allowedUrlPattern; shouldOverrideUrl
        // relies on it too, so load must run first.
        this.allowedUrlPattern = Pattern.compile(urlPattern);
        updatePlatformInfo(buildUrl);

        // A null code pattern leaves SMS auto-fill off, and onSmsCodeReceived then does nothing.
        this.codePattern = Optional.ofNullable(codePattern).map(Pattern::compile);

        // Built from the loginUrl field, which has to be set before load; a missing build suffix
        // appends an empty string.
        final String baseUserAgent = userAgentBuilder.newBuilder(loginUrl).appendVersion((String) settings.getBuildSuffix().orElse("")).getUserAgent();
        this.userAgent.set(baseUserAgent);

        // SMS listening starts only when a redirect url was given, and stops on the timeout event.
        if (hasRedirectUrl()) {
            smsListener.register();
        }
    }

    public final boolean shouldOverrideUrl(String url) {
        logDebug("NavigateToUrl: " + url);
        updatePlatformInfo(url);
        final Uri parsedUrl = UriParser.parse(url);

        analytics.trackOidcFlowNavigation(url);

        final Matcher matcher = allowedUrlPattern.matcher(url);
        // find matches the pattern anywhere in the url, not the whole string; returning true keeps
        // the web view from loading the url itself.
        if (matcher.find()) {
            navigateWithMode(loginMode, url);
            return true;
        }

        Matcher marketUrlMatcher = marketUrlPattern.matcher(url);
        if (marketUrlMatcher.find()) {
            navigator.openUrlNewTask(url);
            return true;
        }

        boolean isNewWindowUrl = parsedUrl != null &&
                parsedUrl.isHierarchical() &&
                "new_window".equals(parsedUrl.getQueryParameter("target"));
        if (isNewWindowUrl) {
            navigator.openUrlNewTask(url);
            return true;
        } else {
            // Returning false lets the web view load the url in place.
            return false;
        }
    }

    private void navigateWithMode(LoginMode loginMode, String url) {
        navigator.openOpenIdConnectProgress(url, loginMode);
    }

    private void updatePlatformInfo(String url) {
        // The more specific pattern is tested first; a url matching none of the patterns gets the
        // third label.
        if (fourthPlatformPattern.matcher(url).find()) {
            platformName.set("4th platform");
        } else if (authUrlPattern.matcher(url).find() || allowedUrlPattern.matcher(url).find()) {
            platformName.set("Core");
        } else {
            platformName.set("OB");
        }

        currentUrl.set(url);

        String log = debugLog.get() != null ? debugLog.get() : "";
        // The log only grows: each call appends a separator, the label and the url to the previous
        // text.
        debugLog.set(log + "\n\n===\n\n" + platformName.get() + "\n\n" + url);
    }

    private void logDebug(String message) {
        Logger.d(OpenIdConnectViewModel.class.getSimpleName(), message);
    }

    /** Clears the error and loads the current url again (the screen loads the url on each change). */
    public final void reload() {
        hasError.set(false);
        // Notifying without a new value is what triggers the reload, since setting the same string
        // again would not notify.
        url.notifyChange();
    }

    public final void toggleDebug() {
        debugVisible.set(!debugVisible.get());
    }

    public final void onPageError(int errorCode, String description) {
        logDebug("onPageError: " + errorCode + " " + description);

        // Clears the progress indicator's checked state and raises the error flag that reload
        // clears again.
        this.webView.setChecked(false);
        this.hasError.set(true);
        this.hasPageError = false;
    }

    public static boolean isNotHttpUrl(String url) {
        return url != null && !url.toLowerCase().startsWith("http");
    }

    @Subscribe
    public final void onSmsCodeReceived(SmsReceivedEvent event) {
        codePattern.ifPresent(pattern -> extractCode(event, pattern));
    }

    private void extractCode(SmsReceivedEvent event, Pattern pattern) {
        Matcher matcher = pattern.matcher(event.body);
        if (matcher.find()) {
            // group() is the whole first match, so the pattern must match only the code; a
            // six-digit pattern yields just those digits from the SMS body.
            String code = matcher.group();

            codeAutoFillListener.onCodeAutoFill(code);
        }
    }

    @Subscribe
    public final void onSmsTimeoutEvent(SmsTimeoutEvent event) {
        smsListener.unregister();
    }

    public final boolean hasRedirectUrl() {
        return this.redirectUrl.get() != null;
    }

    /**
     * Receives each code found in an SMS; the screen must set codeAutoFillListener before codes
     * arrive.
     */
    public interface CodeAutoFillListener {
        void onCodeAutoFill(String code);
    }
}
