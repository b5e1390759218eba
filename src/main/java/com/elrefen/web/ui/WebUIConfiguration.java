package com.elrefen.web.ui;

import java.io.Serializable;

/**
 * How a web page is shown: its url, titles, toolbar and navigation options. It travels to the web
 * screen as an intent extra. copy$default is Kotlin's copy with defaults: each set bit of mask
 * keeps that argument's field (bit 0 = url ... bit 11 = title) from the given configuration.
 */
public final class WebUIConfiguration implements Serializable {
    public final String url;
    public final boolean useAccountDashboardParams;
    public final String fallbackTitle;
    public final boolean openInExternalBrowser;
    public final String subtitle;
    public final boolean showBackButton;
    public final boolean showSubtitle;
    public final boolean refreshIconVisible;
    public final boolean closeOnBack;
    public final boolean colorEnabled;
    public final boolean newWebTask;
    public final String title;
    /** Shown fullscreen without a transition, and with a fullscreen entry and exit animation; no caller asks for either yet. */
    public final boolean displayFullscreenConfiguration = false;
    public final boolean displayFullscreenAnimation = false;

    public WebUIConfiguration(String url, boolean useAccountDashboardParams, String fallbackTitle,
            boolean openInExternalBrowser, String subtitle, boolean showBackButton, boolean showSubtitle,
            boolean refreshIconVisible, boolean closeOnBack, boolean colorEnabled, boolean newWebTask,
            String title) {
        this.url = url;
        this.useAccountDashboardParams = useAccountDashboardParams;
        this.fallbackTitle = fallbackTitle;
        this.openInExternalBrowser = openInExternalBrowser;
        this.subtitle = subtitle;
        this.showBackButton = showBackButton;
        this.showSubtitle = showSubtitle;
        this.refreshIconVisible = refreshIconVisible;
        this.closeOnBack = closeOnBack;
        this.colorEnabled = colorEnabled;
        this.newWebTask = newWebTask;
        this.title = title;
    }

    public WebUIConfiguration(String url) {
        this(url, false, null, false, null, true, false, false, false, false, false, null);
    }

    public WebUIConfiguration copy() {
        return copy$default(this, null, false, null, false, null, false, false, false, false, false, false, null, 4095);
    }

    public static WebUIConfiguration copy$default(WebUIConfiguration c, String url,
            boolean useAccountDashboardParams, String fallbackTitle, boolean openInExternalBrowser,
            String subtitle, boolean showBackButton, boolean showSubtitle, boolean refreshIconVisible,
            boolean closeOnBack, boolean colorEnabled, boolean newWebTask, String title, int mask) {
        return new WebUIConfiguration(
                (mask & 1) != 0 ? c.url : url,
                (mask & 2) != 0 ? c.useAccountDashboardParams : useAccountDashboardParams,
                (mask & 4) != 0 ? c.fallbackTitle : fallbackTitle,
                (mask & 8) != 0 ? c.openInExternalBrowser : openInExternalBrowser,
                (mask & 16) != 0 ? c.subtitle : subtitle,
                (mask & 32) != 0 ? c.showBackButton : showBackButton,
                (mask & 64) != 0 ? c.showSubtitle : showSubtitle,
                (mask & 128) != 0 ? c.refreshIconVisible : refreshIconVisible,
                (mask & 256) != 0 ? c.closeOnBack : closeOnBack,
                (mask & 512) != 0 ? c.colorEnabled : colorEnabled,
                (mask & 1024) != 0 ? c.newWebTask : newWebTask,
                (mask & 2048) != 0 ? c.title : title);
    }
}
