package unnamed;

/** Another name of {@link DeferredBinder}, under which some callers bind functions to a promise. */
public final class Promises extends DeferredBinder {
    private Promises() {
    }
}
