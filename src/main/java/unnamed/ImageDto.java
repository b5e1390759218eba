package unnamed;

import java.util.Objects;

/** An explore image as the service sends it and the cache keeps it. */
public final class ImageDto {
    public final String url;
    public final String alt;

    public ImageDto(String url, String alt) {
        this.url = url;
        this.alt = alt;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageDto)) return false;
        ImageDto that = (ImageDto) other;
        return Objects.equals(url, that.url) && Objects.equals(alt, that.alt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, alt);
    }
}
