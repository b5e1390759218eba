/*
 * Immutable key and URL pair with an optional title and subtitle, compared by value. The key or
 * URL may be null, while both constructors always set the title and subtitle Optionals.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class SyncEndpoint
{
    /**
     * EMPTY and NONE carry the same null fields, so equals cannot tell them apart and only a
     * reference check can.
     */
    public static final SyncEndpoint EMPTY = new SyncEndpoint(null, null);
    public static final SyncEndpoint NONE = new SyncEndpoint(null, null);

    public final String key;
    public final String url;
    public final Optional<String> title;
    public final Optional<String> subtitle;

    /**
     * Leaves title and subtitle empty; the four-argument form wraps nulls as empty, so both forms
     * give equal objects for the same key and URL when title and subtitle are null.
     */
    public SyncEndpoint(String key, String url) {
        this.key = key;
        this.url = url;
        this.title = Optional.empty();
        this.subtitle = Optional.empty();
    }

    public SyncEndpoint(String key, String url, String title, String subtitle) {
        this.key = key;
        this.url = url;
        this.title = Optional.ofNullable(title);
        this.subtitle = Optional.ofNullable(subtitle);
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SyncEndpoint that = (SyncEndpoint) o;

        // key and url may be null, so they go through Objects.equals. The Optionals are never null and
        // are compared directly.
        return java.util.Objects.equals(key, that.key) &&
               java.util.Objects.equals(url, that.url) &&
               title.equals(that.title) &&
               subtitle.equals(that.subtitle);
    }

    @Override
    public int hashCode() {
        // A null key or URL contributes 0, which agrees with the null-tolerant equals.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + title.hashCode();
        result = 31 * result + subtitle.hashCode();
        return result;
    }
}
