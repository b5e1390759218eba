package unnamed;

/** An ImageLoadCallback that ignores each outcome it is not given. */
public abstract class ImageLoadCallbackAdapter implements ImageLoadCallback {
    @Override
    public void onLoaded() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onError(Exception exception) {
    }
}
