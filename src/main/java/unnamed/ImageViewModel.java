package unnamed;

/**
 * An image to load into a view: the loader, its url, the text that describes it, and an optional
 * corner radius (a dimen resource).
 */
public final class ImageViewModel {
    public final ImageLoader imageLoader;
    public final String url;
    public final String alt;
    public final Integer cornerRadius;

    public ImageViewModel(ImageLoader imageLoader, String url, String alt, Integer cornerRadius) {
        this.imageLoader = imageLoader;
        this.url = url;
        this.alt = alt;
        this.cornerRadius = cornerRadius;
    }
}
