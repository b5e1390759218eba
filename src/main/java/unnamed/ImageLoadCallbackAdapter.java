package unnamed;

/**
 * An ImageLoadCallback that ignores both outcomes; callers override the one they need.
 */
public abstract class ImageLoadCallbackAdapter implements ImageLoadCallback {
    @Override
    public void onLoaded() {
    }

    @Override
    public void onError(Exception exception) {
    }
}
