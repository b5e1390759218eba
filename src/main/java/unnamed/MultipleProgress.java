package unnamed;

/**
 * The progress of a DeferredManager.when(...) join: how many of the joined promises are done.
 */
public final class MultipleProgress {
    public final int done;
    public final int total;

    public MultipleProgress(int done, int total) {
        this.done = done;
        this.total = total;
    }
}
