/*
 * Carries the app name, device id and user agent fixed at construction, plus a language value
 * computed on demand.
 */
package unnamed;

/**
 * Metadata that identifies the client app sending a request
 */
public final class ClientInfo {

    private final String userAgent;
    private final ResultTask<String> languageProvider;
    public final String appName;
    public final String deviceId;

    public ClientInfo(String appName,
                      String userAgent,
                      String deviceId,
                      ResultTask<String> languageProvider) {
        this.languageProvider = languageProvider;
        this.appName = appName;
        this.userAgent = userAgent;
        this.deviceId = deviceId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Runs languageProvider on each call, so the result is not cached and can change between
     * calls.
     */
    public String getLanguage() {
        return languageProvider.execute();
    }
}
