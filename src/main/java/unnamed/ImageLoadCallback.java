package unnamed;

/**
 * Told when an image load ends: loaded, or failed with its exception.
 */
public interface ImageLoadCallback {
    void onLoaded();

    void onError(Exception exception);
}
