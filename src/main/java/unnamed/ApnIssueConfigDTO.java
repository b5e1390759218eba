package unnamed;

/** The text the connectivity diagnostics show for an access point (APN) problem. */
public final class ApnIssueConfigDTO {
    public String title;
    public String message;
}
