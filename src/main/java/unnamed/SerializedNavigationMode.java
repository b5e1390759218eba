package unnamed;

/** A web navigation mode as SessionConfigStorage stores it in the preferences' JSON. */
public final class SerializedNavigationMode {
    public final String name;
    public final String reloadAction;
    public final boolean resetWebNavigationStack;
    public final boolean keepTitle;
    public final String title;
    public final boolean showTopBar;
    public final boolean resetHistoryOnFinishLoad;
    public final boolean blockLoad;
    public final long loadDelayMillis;
    public final long jsLoadedEventTimeoutMillis;
    public final String presentation;
    public final boolean reloadOnResume;

    public SerializedNavigationMode(String name, String reloadAction, boolean resetWebNavigationStack,
            boolean keepTitle, String title, boolean showTopBar, boolean resetHistoryOnFinishLoad, boolean blockLoad,
            long loadDelayMillis, long jsLoadedEventTimeoutMillis, String presentation, boolean reloadOnResume) {
        this.name = name;
        this.reloadAction = reloadAction;
        this.resetWebNavigationStack = resetWebNavigationStack;
        this.keepTitle = keepTitle;
        this.title = title;
        this.showTopBar = showTopBar;
        this.resetHistoryOnFinishLoad = resetHistoryOnFinishLoad;
        this.blockLoad = blockLoad;
        this.loadDelayMillis = loadDelayMillis;
        this.jsLoadedEventTimeoutMillis = jsLoadedEventTimeoutMillis;
        this.presentation = presentation;
        this.reloadOnResume = reloadOnResume;
    }
}
