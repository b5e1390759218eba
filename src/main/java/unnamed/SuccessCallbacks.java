package unnamed;

/**
 * The success side of a request's mapping, as StrictModeRequests hands it out: turns a response into the value
 * its caller wants.
 */
public final class SuccessCallbacks {
    public static final class Mapping {
        public interface Mapper<R, T> {
            T map(R response);
        }
    }
}
