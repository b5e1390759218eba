package unnamed;

/** Told whether a preloaded image is in the cache. */
public interface ImageCallback {
    void onSuccess();

    void onError();
}
