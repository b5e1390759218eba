package unnamed;

/** Other names the app gives its done callbacks. */
public final class DeferredCallbacks {
    private DeferredCallbacks() {
    }

    public interface ResultCallback<D> extends unnamed.DoneCallback<D> {
    }

    public interface DoneCallback<D> extends unnamed.DoneCallback<D> {
    }

    /** A done callback made with the context it reports in (PhotoDownloadHandler's saved photo); the result goes to onResult. */
    public abstract static class ContextCallback<D> implements unnamed.DoneCallback<D> {
        public final android.content.Context context;

        public ContextCallback(android.content.Context context) {
            this.context = context;
        }

        @Override
        public final void onDone(D result) {
            onResult(result);
        }

        public abstract void onResult(D result);
    }
}
