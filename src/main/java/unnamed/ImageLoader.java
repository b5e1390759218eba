package unnamed;

/**
 * Loads images into views and bitmaps (com.elrefen.common.imageloader.ImageLoader in the Kotlin
 * metadata).
 */
public interface ImageLoader {
    /** Loads the image at url into the cache, telling callback when it is there or has failed. */
    void preload(String url, ImageLoadCallback callback);
}
