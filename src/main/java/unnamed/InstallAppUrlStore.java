package unnamed;

/**
 * Keeps the address, given with each session, where the app can be installed from.
 */
public final class InstallAppUrlStore {
    private volatile String installAppUrl;

    public final void setInstallAppUrl(String installAppUrl) {
        this.installAppUrl = installAppUrl;
    }
}
