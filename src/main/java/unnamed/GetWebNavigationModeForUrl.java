package unnamed;

import kotlin.text.StringsKt;

import android.net.Uri;

import com.elrefen.web.domain.WebNavigationMode;
import com.elrefen.web.domain.WebNavigationModesPatterns;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\b\u0016\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0018\u0010\t\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000bH\u0002J\u0012\u0010\f\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0002J\f\u0010\r\u001a\u00020\u000e*\u00020\bH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/web/usecase/GetWebNavigationModeForUrl;",
        "", "getWebConfiguration", "Lcom/elrefen/web/adapter/GetWebConfiguration;",
        "(Lcom/elrefen/web/adapter/GetWebConfiguration;)V", "executeSync", "Lcom/elrefen/web/domain/WebNavigationMode;",
        "url", "", "getModeFromConfiguration", "modes", "Lcom/elrefen/web/domain/WebNavigationModes;",
        "getModeFromQueryParams", "isKnownModeName", "", "Companion", "web_release"})
public final class GetWebNavigationModeForUrl {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final GetWebConfiguration getWebConfiguration;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/web/usecase/GetWebNavigationModeForUrl$Companion;",
            "", "()V", "PRESENTATION_PARAM", "", "TOP_BAR_PARAM", "WEB_VIEW_MODE_NAME_PARAM", "web_release"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public GetWebNavigationModeForUrl(GetWebConfiguration getWebConfiguration) {
        Intrinsics.checkParameterIsNotNull(getWebConfiguration, "getWebConfiguration");
        this.getWebConfiguration = getWebConfiguration;
    }

    public final WebNavigationMode executeSync(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        WebNavigationMode modeFromQueryParams = getModeFromQueryParams(url);
        return modeFromQueryParams == null ? getModeFromConfiguration(url, this.getWebConfiguration.execute().modes) : modeFromQueryParams;
    }

    // Returns the mode of the first pattern group with a pattern contained in the url, else the default mode.
    private static WebNavigationMode getModeFromConfiguration(String url, WebNavigationModes webNavigationModes) {
        WebNavigationModesPatterns patterns = webNavigationModes.getNavigationModesPatterns();
        Intrinsics.checkExpressionValueIsNotNull(patterns, "modes.patterns");
        Iterator iterator = ((Iterable) patterns).iterator();
        Object found = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object candidate = iterator.next();
            Iterable<String> urlPatterns = (Iterable) ((Pair) candidate).second;
            boolean matches = false;
            if (!(urlPatterns instanceof Collection) || !((Collection) urlPatterns).isEmpty()) {
                Iterator patternIterator = urlPatterns.iterator();
                while (true) {
                    if (!patternIterator.hasNext()) {
                        break;
                    } else if (StringsKt.contains((CharSequence) url, (CharSequence) ((String) patternIterator.next()), false)) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                found = candidate;
                break;
            }
        }
        Pair pair = (Pair) found;
        WebNavigationMode webNavigationMode = pair != null ? (WebNavigationMode) pair.first : null;
        if (webNavigationMode != null) {
            return webNavigationMode;
        }
        WebNavigationMode defaultMode = WebNavigationModes.stayMode();
        Intrinsics.checkExpressionValueIsNotNull(defaultMode, "modes.defaultMode");
        return defaultMode;
    }

    private static WebNavigationMode getModeFromQueryParams(String url) {
        Uri uri = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(uri, "it");
        boolean known = false;
        if (uri.isHierarchical()) {
            String queryParameter = uri.getQueryParameter("w");
            if (queryParameter != null ? isKnownModeName(queryParameter) : false) {
                known = true;
            }
        }
        if (!known) {
            uri = null;
        }
        if (uri != null) {
            String modeName = uri.getQueryParameter("w");
            if (modeName == null) {
                Intrinsics.throwNpe();
            }
            boolean showTopBar = uri.getBooleanQueryParameter("topBar", true);
            String presentation = uri.getQueryParameter("p");
            if (presentation == null) {
                presentation = "modal";
            }
            return new WebNavigationMode(modeName, null, false, false, showTopBar, false, false, 0L, 0L, presentation, false);
        }
        return null;
    }

    private static boolean isKnownModeName(String name) {
        switch (name) {
            case "renew_session":
            case "external":
            case "stay":
            case "external_renew_session":
            case "error":
            case "browser":
            case "internal":
            case "download":
                return true;
            default:
                return false;
        }
    }
}
