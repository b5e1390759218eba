package unnamed;

/** Receives the failure a promise is rejected with. */
public interface CatchCallback<F> {
    void catchCallback(F failure);
}
