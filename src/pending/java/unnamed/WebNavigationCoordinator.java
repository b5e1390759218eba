/*
 * Decides how a web view moves between navigation modes as URLs load, keeping a stack of modes
 * plus flags the caller reads after each decision. init must run first: it resolves the starting
 * URL to a mode and builds the stack, and every method that goes through getStack throws until
 * then. getTransition resolves the next URL, picks a WebNavigationTransition, may replace the
 * current stack entry, and rewrites the reload and history-clearing fields. The other queries
 * combine the current stack mode with GetWebConfiguration data, resolving configured section URLs
 * to modes through GetWebNavigationModeForUrl to produce renew-session URLs, reload URLs and load
 * delays.
 */
package unnamed;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.web.WebNavigationStack;
import com.elrefen.web.WebNavigationTransition;
import com.elrefen.web.domain.WebNavigationMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WebNavigationCoordinator {
    public static final Companion companion = new Companion((byte) 0);
    public final GetWebNavigationModeForUrl webNavigationModeUseCase;
    public final GetWebConfiguration webConfigurationUseCase;
    private final CurrentSectionState currentSectionState;
    private final SecureUriValidator secureUriValidator;
    /**
     * Copied from the next mode's reloadOnResume on every getTransition call, so it reflects only
     * the most recent decision.
     */
    public boolean shouldReloadOnResume;
    /**
     * Also overwritten on every getTransition call from the next mode's reloadAction.
     */
    public String reloadAction;
    /**
     * Set by init from the starting mode, then updated by getTransition only when a same-window
     * transition replaces the current mode and that mode has a url; a null url keeps the previous
     * value.
     */
    public String modeUrl;
    /**
     * Starts as "modal" and is overwritten by init; the internal new-window check compares it with
     * the next mode's presentation.
     */
    private String initialPresentation;
    /**
     * Recomputed on every getTransition call and true only for
     * KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY.
     */
    boolean shouldClearHistoryOnNextLoading;
    /**
     * Sticky within this class: getTransition assigns it only while it is false, so once a mode
     * with resetHistoryOnFinishLoad sets it, nothing here clears it.
     */
    boolean shouldClearHistoryWhenLoaded;
    /**
     * Assigned only by init; read through getStack, which throws until init has run.
     */
    public WebNavigationStack stack;

    public WebNavigationCoordinator(GetWebNavigationModeForUrl getWebNavigationModeForUrl, GetWebConfiguration getWebConfiguration, CurrentSectionState currentSectionState, SecureUriValidator secureUriValidator) {
        Intrinsics.checkParameterIsNotNull(getWebNavigationModeForUrl, "getWebNavigationModeForUrl");
        Intrinsics.checkParameterIsNotNull(getWebConfiguration, "getWebConfiguration");
        Intrinsics.checkParameterIsNotNull(currentSectionState, "currentSectionState");
        Intrinsics.checkParameterIsNotNull(secureUriValidator, "secureUriValidator");
        this.webNavigationModeUseCase = getWebNavigationModeForUrl;
        this.webConfigurationUseCase = getWebConfiguration;
        this.currentSectionState = currentSectionState;
        this.secureUriValidator = secureUriValidator;
        this.initialPresentation = "modal";
    }

    private void setStack(WebNavigationStack webNavigationStack) {
        Intrinsics.checkParameterIsNotNull(webNavigationStack, "<set-?>");
        this.stack = webNavigationStack;
    }

    public final WebNavigationStack getStack() {
        WebNavigationStack webNavigationStack = this.stack;
        if (webNavigationStack != null) {
            return webNavigationStack;
        }
        // The uninitialized-property exception is thrown here, so the return below is not reached;
        // any stack-based call made before init fails this way.
        Intrinsics.throwUninitializedPropertyAccessException("stack");
        return null;
    }

    public final void init(String initialUrl, WebNavigationStack previousStack) {
        WebNavigationMode webNavigationMode;
        Intrinsics.checkParameterIsNotNull(initialUrl, "initialUrl");
        WebNavigationMode executeSync = this.webNavigationModeUseCase.executeSync(initialUrl);
        // A "stay" result is treated like a null one and replaced by a new "internal" mode, so a
        // starting "stay" is not placed on the stack.
        if (Intrinsics.areEqual(executeSync.name, "stay")) {
            executeSync = null;
        }
        if (executeSync == null) {
            webNavigationMode = new WebNavigationMode("internal");
        } else {
            webNavigationMode = executeSync;
        }
        // With a previous stack, the mode is pushed onto the result of previousStack.copy() rather
        // than onto previousStack itself; otherwise a new stack is built from this mode.
        if (previousStack != null) {
            setStack(previousStack.copy());
            getStack().push(webNavigationMode);
        } else {
            setStack(new WebNavigationStack(webNavigationMode));
        }
        // These values remember the starting mode; getTransition later consults
        // initialPresentation.
        this.initialPresentation = webNavigationMode.presentation;
        this.modeUrl = webNavigationMode.url;
    }

    public final Optional<String> getReloadUrl() {
        // The configured reset url passes only if the current mode resets the navigation stack and
        // the url resolves to a mode with the current mode's name, otherwise the result is empty.
        // Example: current mode "home" with resetWebNavigationStack true and a reset url resolving
        // to "home" gives that url.
        Optional<String> filter = OptionalOps.toOptional(this.webConfigurationUseCase.execute().resetWebNavigationStackFor).filter(new Predicate() {
            @Override
            public final boolean test(Object obj) {
                String url = (String) obj;
                if (WebNavigationCoordinator.this.getStack().currentNavigationMode().resetWebNavigationStack) {
                    WebNavigationCoordinator webNavigationCoordinator = WebNavigationCoordinator.this;
                    Intrinsics.checkExpressionValueIsNotNull(url, "it");
                    if (webNavigationCoordinator.urlBelongsToCurrentModeName(url)) {
                        return true;
                    }
                }
                return false;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(filter, "getWebConfiguration.exec…gsToCurrentModeName(it) }");
        return filter;
    }

    public final boolean isExternalRenewSessionUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        PresenceConfig execute = this.webConfigurationUseCase.execute();
        // False when no renew-session url is configured. Scheme and host must match exactly, and
        // paths are compared after trimming one leading and one trailing slash, so paths "/renew/"
        // and "renew" match while queries and ports are ignored.
        boolean result = false;
        String renewSessionUrl = execute.renewSessionUrl;
        if (renewSessionUrl != null) {
            Uri parse = Uri.parse(renewSessionUrl);
            Boolean bool = null;
            if (parse != null) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    bool = Boolean.valueOf(Intrinsics.areEqual(parse.getScheme(), uri.getScheme()) && Intrinsics.areEqual(parse.getHost(), uri.getHost()) && Intrinsics.areEqual(removeFirstAndEndSlash(parse.getPath()), removeFirstAndEndSlash(uri.getPath())));
                }
            }
            if (bool != null) {
                result = bool.booleanValue();
            }
        }
        return result;
    }

    public final String getExternalRenewSessionUrl(String redirectUrl) {
        Intrinsics.checkParameterIsNotNull(redirectUrl, "redirectUrl");
        PresenceConfig execute = this.webConfigurationUseCase.execute();
        String renewSessionUrl = execute.renewSessionUrl;
        // Without a renew-session url, a public section url is returned directly: the first
        // resolving to the root stack mode's name, else the first listed, else null for an empty
        // list.
        if (renewSessionUrl == null) {
            return getFirstUrlMatchingCurrentTopMode(execute.publicWebSections);
        }
        Uri parse = Uri.parse(renewSessionUrl);
        // Rebuilds the renew-session url from its own scheme, authority, encoded path and encoded
        // query, then appends urlTarget carrying redirectUrl; appendQueryParameter encodes the
        // value, so a full url travels as one parameter.
        Uri.Builder appendQueryParameter = new Uri.Builder().scheme(parse.getScheme()).authority(parse.getAuthority()).encodedPath(parse.getEncodedPath()).encodedQuery(parse.getEncodedQuery()).appendQueryParameter("urlTarget", redirectUrl);
        // fallbackUrl is picked from the private sections by the same root-mode rule and omitted
        // when the lookup returns null, as it does for an empty list.
        String firstUrlMatchingCurrentTopMode = getFirstUrlMatchingCurrentTopMode(execute.privateWebSections);
        if (firstUrlMatchingCurrentTopMode != null) {
            appendQueryParameter.appendQueryParameter("fallbackUrl", firstUrlMatchingCurrentTopMode);
        }
        return appendQueryParameter.build().toString();
    }

    public final boolean shouldResetWebNavigationOnReload() {
        return this.webConfigurationUseCase.execute().shouldResetWebNavigationStackOnReload;
    }

    public final boolean shouldWaitForJsLoadedEvent() {
        // Any positive timeout means waiting; zero or negative means no wait.
        return getStack().currentNavigationMode().jsLoadedEventTimeoutMillis > 0L;
    }

    public final long getDelayForJsLoadedTimeout() {
        return getStack().currentNavigationMode().jsLoadedEventTimeoutMillis;
    }

    public final boolean shouldKeepTitle() {
        return getStack().currentNavigationMode().keepTitle;
    }

    public final boolean isBrowserMode() {
        return Intrinsics.areEqual(getStack().currentNavigationMode().name, "browser");
    }

    public final long getLoadDelay() {
        // Zero when the current mode is the selected account section. Otherwise the current mode's
        // loadDelayMillis applies if the selected section has a delay or the first delayed private
        // section is a different mode, else zero. Example: current "inbox" with 500 ms, selected
        // section undelayed and not "inbox", first delayed private section resolving to "inbox"
        // gives 0; if that section resolved to "news" instead, the result is 500.
        return currentModeIsCurrentlySelectedAccountSection() ? 0 : (hasDelayedCurrentlySelectedAccountSection() || !isFirstPageLoadOrAlreadyInHistory()) ? getStack().currentNavigationMode().loadDelayMillis : 0;
    }

    public final boolean urlBelongsToCurrentModeName(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Resolves the url on each call and compares only mode names, so any url resolving to a
        // mode of the same name matches.
        return Intrinsics.areEqual(getStack().currentNavigationMode().name, this.webNavigationModeUseCase.executeSync(url).name);
    }

    public final boolean shouldBlockPageLoad() {
        return getStack().currentNavigationMode().blockLoad;
    }

    public final boolean isTop() {
        // Here "top" means the current mode resets the navigation stack.
        return getStack().currentNavigationMode().resetWebNavigationStack;
    }

    public final WebNavigationTransition getTransition(String nextUrl, final boolean firstPageLoadOrInHistory) {
        Intrinsics.checkParameterIsNotNull(nextUrl, "nextUrl");
        // Captures firstPageLoadOrInHistory and reads the coordinator's initialPresentation at
        // call time.
        final class InternalNewWindowCheck extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                return isInternalModeWithOpenInNewWindow((WebNavigationMode) obj);
            }

            public final boolean isInternalModeWithOpenInNewWindow(WebNavigationMode webNavigationMode) {
                Intrinsics.checkParameterIsNotNull(webNavigationMode, "nextMode");
                // True only for an "internal" next mode when the page is neither a first load nor
                // already in history, unless the coordinator started "modal" and the next mode is
                // a "flow" presentation. Example: initial "modal" and next "flow" gives false;
                // initial "modal" and a null next presentation gives true.
                return Intrinsics.areEqual(webNavigationMode.name, "internal") && !firstPageLoadOrInHistory && (!Intrinsics.areEqual(WebNavigationCoordinator.this.initialPresentation, "modal") || !Intrinsics.areEqual(webNavigationMode.presentation, "flow"));
            }

            InternalNewWindowCheck() {
                super(1);
            }
        }
        final InternalNewWindowCheck internalNewWindowCheck = new InternalNewWindowCheck();
        // Picks a transition for ordinary modes in fixed order: stack-reset modes first, then
        // leaving a "browser" mode, then the internal new-window rule, then same mode name, then
        // whether the next mode is already on the stack.
        final class ModeTransitionResolver extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return transitionFromCurrentToNextMode((WebNavigationMode) obj, (WebNavigationMode) obj2);
            }

            public final WebNavigationTransition transitionFromCurrentToNextMode(WebNavigationMode webNavigationMode, WebNavigationMode webNavigationMode2) {
                Intrinsics.checkParameterIsNotNull(webNavigationMode, "currentMode");
                Intrinsics.checkParameterIsNotNull(webNavigationMode2, "nextMode");
                if (webNavigationMode2.resetWebNavigationStack) {
                    // Two stack-resetting modes in a row stay in one window and clear history;
                    // entering a reset mode from another mode opens it as a top mode.
                    return webNavigationMode.resetWebNavigationStack ? WebNavigationTransition.KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY : WebNavigationTransition.OPEN_TOP_MODE;
                }
                // From a browser mode, every destination that does not reset the stack stays in
                // the same window.
                if (Intrinsics.areEqual(webNavigationMode.name, "browser")) {
                    return WebNavigationTransition.KEEP_ON_SAME_WINDOW;
                }
                // Example: current "account", next "help" (not internal): names differ, so a stack
                // without "help" gives OPEN_NEW_WINDOW and a stack already holding "help" gives
                // CLOSE_WINDOW.
                return internalNewWindowCheck.isInternalModeWithOpenInNewWindow(webNavigationMode2) ? WebNavigationTransition.OPEN_NEW_WINDOW : Intrinsics.areEqual(webNavigationMode2.name, webNavigationMode.name) ? WebNavigationTransition.KEEP_ON_SAME_WINDOW : !WebNavigationCoordinator.this.getStack().containsMode(webNavigationMode2.name) ? WebNavigationTransition.OPEN_NEW_WINDOW : WebNavigationTransition.CLOSE_WINDOW;
            }

            ModeTransitionResolver() {
                super(2);
            }
        }
        ModeTransitionResolver modeTransitionResolver = new ModeTransitionResolver();
        KeepOnSameWindowTransition keepOnSameWindowTransition = KeepOnSameWindowTransition.instance;
        WebNavigationMode executeSync = this.webNavigationModeUseCase.executeSync(nextUrl);
        WebNavigationTransition webNavigationTransition;
        // An insecure url skips mode-name handling when the configuration asks for such urls to
        // open externally; the resolved next mode still drives the flags set below.
        if (!SecureUriValidator.isSecure(this.secureUriValidator, Uri.parse(nextUrl)) && this.webConfigurationUseCase.execute().openInExternalBrowserIfUnableToSecure) {
            webNavigationTransition = WebNavigationTransition.OPEN_IN_EXTERNAL_BROWSER;
        } else {
            // These special names map straight to transitions without looking at the current mode
            // or the stack; only other names go through the resolver.
            switch (executeSync.name) {
                case "renew_session":
                    webNavigationTransition = WebNavigationTransition.RENEW_SESSION;
                    break;
                case "external":
                    webNavigationTransition = WebNavigationTransition.OPEN_IN_EXTERNAL_BROWSER;
                    break;
                case "stay":
                    webNavigationTransition = WebNavigationTransition.KEEP_ON_SAME_WINDOW;
                    break;
                case "external_renew_session":
                    webNavigationTransition = WebNavigationTransition.EXTERNAL_RENEW_SESSION;
                    break;
                case "error":
                    webNavigationTransition = WebNavigationTransition.SHOW_ERROR;
                    break;
                case "download":
                    webNavigationTransition = WebNavigationTransition.DOWNLOAD;
                    break;
                default:
                    webNavigationTransition = modeTransitionResolver.transitionFromCurrentToNextMode(getStack().currentNavigationMode(), executeSync);
                    break;
            }
        }
        // Same-window transitions replace the current stack entry with the next mode, except when
        // the current mode is "browser" or the next is "stay", which leaves the current entry
        // untouched. Example: current "internal" and next "internal" gives KEEP_ON_SAME_WINDOW,
        // and the entry becomes the newly resolved mode.
        if (KeepOnSameWindowTransition.isKeepOnSameWindow(webNavigationTransition) && !Intrinsics.areEqual(getStack().currentNavigationMode().name, "browser") && !Intrinsics.areEqual(executeSync.name, "stay")) {
            getStack().replaceCurrent(executeSync);
            String url = executeSync.url;
            if (url != null) {
                this.modeUrl = url;
            }
        }
        // These flag updates run for every transition, including external, download and error
        // ones.
        this.shouldClearHistoryOnNextLoading = webNavigationTransition == WebNavigationTransition.KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY;
        if (!this.shouldClearHistoryWhenLoaded) {
            this.shouldClearHistoryWhenLoaded = executeSync.resetHistoryOnFinishLoad;
        }
        this.shouldReloadOnResume = executeSync.reloadOnResume;
        this.reloadAction = (String) OptionalOps.toOptional(executeSync.reloadAction).orElse(null);
        return webNavigationTransition;
    }

    /**
     * Strips at most one slash at each end, and the trailing check looks at the original path:
     * "//a//" becomes "/a/", "/" becomes the empty string, and null stays null.
     */
    private static String removeFirstAndEndSlash(String path) {
        if (path != null) {
            String withoutFirstSlash;
            if (StringsKt.startsWith(path, "/")) {
                withoutFirstSlash = path != null ? StringsKt.removePrefix(path, (CharSequence) "/") : null;
            } else {
                withoutFirstSlash = path;
            }
            if (StringsKt.endsWith(path, "/")) {
                path = withoutFirstSlash != null ? StringsKt.removeSuffix(withoutFirstSlash, (CharSequence) "/") : null;
            } else {
                path = withoutFirstSlash;
            }
        }
        return path;
    }

    // Falls back to the first url when none belongs to the root mode of the stack.
    private final String getFirstUrlMatchingCurrentTopMode(List<String> list) {
        String match;
        // Resolves urls in order and stops at the first whose mode name equals that of entry 0 of
        // navigationModesStack, so later urls are not resolved.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            String url = (String) it.next();
            if (Intrinsics.areEqual(getStack().navigationModesStack.get(0).name, this.webNavigationModeUseCase.executeSync(url).name)) {
                match = url;
                break;
            }
        }
        if (match != null) {
            return match;
        }
        // An empty list leaves match null.
        if (!list.isEmpty()) {
            match = list.get(0);
        }
        return match;
    }

    private final boolean currentModeIsCurrentlySelectedAccountSection() {
        String name = getStack().currentNavigationMode().name;
        // False when no section mode exists at the selected position or its name differs from the
        // current mode's.
        Optional<WebNavigationMode> filter = getCurrentlySelectedAccountSectionMode().filter(new ModeNameMatcher(name));
        Intrinsics.checkExpressionValueIsNotNull(filter, "getCurrentlySelectedAcco…r { it.name == modeName }");
        return filter.isPresent();
    }

    private final boolean hasDelayedCurrentlySelectedAccountSection() {
        // False when there is no selected section mode or its loadDelayMillis is zero or negative.
        Optional<WebNavigationMode> filter = getCurrentlySelectedAccountSectionMode().filter(WithDelayMatcher.instance);
        Intrinsics.checkExpressionValueIsNotNull(filter, "getCurrentlySelectedAcco…entLoadDelay > NO_DELAY }");
        return filter.isPresent();
    }

    private final Optional<WebNavigationMode> getCurrentlySelectedAccountSectionMode() {
        // getOrNull gives null for a position outside the private sections list, which leads to an
        // empty result; otherwise the url at that position is resolved to its mode.
        Optional<WebNavigationMode> mapped = OptionalOps.toOptional(CollectionsKt.getOrNull(this.webConfigurationUseCase.execute().privateWebSections, this.currentSectionState.position)).map(new Function() {
            @Override
            public final WebNavigationMode apply(Object obj) {
                String url = (String) obj;
                GetWebNavigationModeForUrl getWebNavigationModeForUrl = WebNavigationCoordinator.this.webNavigationModeUseCase;
                Intrinsics.checkExpressionValueIsNotNull(url, "it");
                return getWebNavigationModeForUrl.executeSync(url);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(mapped, "getWebConfiguration.exec…eForUrl.executeSync(it) }");
        return mapped;
    }

    private final boolean isFirstPageLoadOrAlreadyInHistory() {
        Iterable<String> privateWebSections = this.webConfigurationUseCase.execute().privateWebSections;
        // Every private section is resolved here, though only the first delayed one is used below.
        ArrayList<WebNavigationMode> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(privateWebSections, 10));
        for (String section : privateWebSections) {
            arrayList.add(this.webNavigationModeUseCase.executeSync(section));
        }
        WebNavigationMode firstDelayedMode = null;
        // The first section mode with a positive load delay wins; later delayed ones are not
        // checked.
        for (WebNavigationMode mode : arrayList) {
            if (mode.loadDelayMillis > 0L) {
                firstDelayedMode = mode;
                break;
            }
        }
        // True only when that first delayed mode has the current mode's name; with no delayed
        // section the result is false.
        Optional<WebNavigationMode> filter = OptionalOps.toOptional(firstDelayedMode).filter(new Predicate() {
            @Override
            public final boolean test(Object obj) {
                return Intrinsics.areEqual(((WebNavigationMode) obj).name, WebNavigationCoordinator.this.getStack().currentNavigationMode().name);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(filter, "getWebConfiguration.exec…ntNavigationMode().name }");
        return filter.isPresent();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(byte b) {
            this();
        }
    }
}
