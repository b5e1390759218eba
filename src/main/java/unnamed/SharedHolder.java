/*
 * Static global slot for one ImageLoader, null until something assigns it, with no
 * synchronization.
 */
package unnamed;

public final class SharedHolder {
    public static ImageLoader instance;
}
