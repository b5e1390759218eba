package unnamed;

/**
 * Whether the main screen's UI is up and whether the app is in the background, as MainActivity
 * reports them on resume and pause.
 */
public final class PresenceStateView {

    private volatile boolean appInBackground = true;
    private volatile boolean uiInitialized;

    public void setAppInBackground(boolean appInBackground) {
        this.appInBackground = appInBackground;
    }

    public void setUiInitialized(boolean uiInitialized) {
        this.uiInitialized = uiInitialized;
    }
}
