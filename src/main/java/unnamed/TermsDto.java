package unnamed;

/** The terms and conditions an explore action opens. */
public final class TermsDto {
    public final String title;
    public final String summary;
    public final String url;

    public TermsDto(String title, String summary, String url) {
        this.title = title;
        this.summary = summary;
        this.url = url;
    }
}
