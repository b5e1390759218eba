package unnamed;

/** An explore image as the service sends it and the cache keeps it. */
public final class ImageDto {
    public final String url;
    public final String alt;

    public ImageDto(String url, String alt) {
        this.url = url;
        this.alt = alt;
    }
}
