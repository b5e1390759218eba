package unnamed;

/** Receives the value a promise is resolved with. */
public interface DoneCallback<D> {
    void onDone(D result);
}
