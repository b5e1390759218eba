package unnamed;

import java.util.Objects;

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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TermsDto)) return false;
        TermsDto that = (TermsDto) other;
        return Objects.equals(title, that.title) && Objects.equals(summary, that.summary) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, summary, url);
    }
}
