package unnamed;

/**
 * Loads images into views and bitmaps (com.elrefen.common.imageloader.ImageLoader in the Kotlin
 * metadata).
 */
public interface ImageLoader {
}
