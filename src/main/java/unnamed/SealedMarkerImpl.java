package unnamed;

/**
 * Holds a {@link SealedMarker.Marker} whose implementation can only be created by this class.
 */
public final class SealedMarkerImpl implements SealedMarker {
    /**
     * Each SealedMarkerImpl gets its own marker when it is constructed.
     */
    private final Marker marker = new PrivateMarker();

    static final class PrivateMarker implements Marker {
        private PrivateMarker() {

        }
    }
}
