package com.elrefen.web.domain;

/**
 * How the web view treats the urls of one mode: its window presentation, top bar, delays and
 * reload rules. title is the mode's title, set after construction when the config names one; url
 * is the mode's own page, set only through setUrl.
 */
public final class WebNavigationMode {
    public final String name;
    public final String reloadAction;
    public final boolean resetWebNavigationStack;
    public final boolean keepTitle;
    public final boolean showTopBar;
    public final boolean resetHistoryOnFinishLoad;
    public final boolean blockLoad;
    public final long loadDelayMillis;
    public final long jsLoadedEventTimeoutMillis;
    public final String presentation;
    public final boolean reloadOnResume;
    public String url;
    public String title;

    public WebNavigationMode(String name, String reloadAction, boolean resetWebNavigationStack,
            boolean keepTitle, boolean showTopBar, boolean resetHistoryOnFinishLoad, boolean blockLoad,
            long loadDelayMillis, long jsLoadedEventTimeoutMillis, String presentation, boolean reloadOnResume) {
        this.name = name;
        this.reloadAction = reloadAction;
        this.resetWebNavigationStack = resetWebNavigationStack;
        this.keepTitle = keepTitle;
        this.showTopBar = showTopBar;
        this.resetHistoryOnFinishLoad = resetHistoryOnFinishLoad;
        this.blockLoad = blockLoad;
        this.loadDelayMillis = loadDelayMillis;
        this.jsLoadedEventTimeoutMillis = jsLoadedEventTimeoutMillis;
        this.presentation = presentation;
        this.reloadOnResume = reloadOnResume;
    }

    /** A mode with this name and the defaults: top bar shown, "modal" presentation, no delays. */
    public WebNavigationMode(String name) {
        this(name, null, false, false, true, false, false, 0L, 0L, "modal", false);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
