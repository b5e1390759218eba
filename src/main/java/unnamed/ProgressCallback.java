package unnamed;

/* Receives progress updates of a deferred task. */
public interface ProgressCallback<Progress> {
    /**
     * Called once per update; the implementer chooses the value type.
     */
    void onProgress(Progress progress);
}
