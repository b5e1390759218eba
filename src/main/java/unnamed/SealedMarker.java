package unnamed;

/**
 * Marker interface; its nested {@link Marker} type is implemented privately by SealedMarkerImpl.
 */
public interface SealedMarker {
    /**
     * Has no methods; implementing it only marks the type.
     */
    interface Marker {

    }
}
