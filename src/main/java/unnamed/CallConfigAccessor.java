/*
 * Reads the call window size from the AppContext configuration's call settings anew on every
 * request.
 */
package unnamed;

/**
 * Provides access to configuration attributes.
 */
public final class CallConfigAccessor {

    public final AppContext config;

    public CallConfigAccessor(AppContext appContext) {
        this.config = appContext;
    }

    public int getWindowSize() {
        return config.getConfiguration().callSettings.windowSize;
    }
}
