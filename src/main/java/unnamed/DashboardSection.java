package unnamed;

/**
 * One section of the account dashboard from the session config: its title and page url, the label
 * its statistics go under, and the url that renews the session outside the app (both may be null).
 * The url is rewritten when the account's domain changes.
 */
public final class DashboardSection {
    private final String title;
    private String url;
    public final String statLabel;
    public final String renewSessionUrl;

    public DashboardSection(String title, String url, String statLabel, String renewSessionUrl) {
        this.title = title;
        this.url = url;
        this.statLabel = statLabel;
        this.renewSessionUrl = renewSessionUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
