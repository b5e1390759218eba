package unnamed;

/** The text shown for an APN issue. */
public final class ApnIssueConfig {
    public final String title;
    public final String message;

    public ApnIssueConfig(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
