package unnamed;

/**
 * The error side of a request's mapping, as StrictModeRequests hands it out: turns an error into a value.
 */
public final class ErrorCallbacks {
    public static final class Mapping {
        public interface Handler<E, T> {
            T handle(E error);
        }
    }
}
