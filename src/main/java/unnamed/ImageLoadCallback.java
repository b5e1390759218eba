package unnamed;

/** Told how an image load ended: loaded (onLoaded, then onFinished) or failed (onError). */
public interface ImageLoadCallback {
    void onLoaded();

    void onFinished();

    void onError(Exception exception);
}
