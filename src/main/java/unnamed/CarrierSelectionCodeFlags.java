package unnamed;

/**
 * The carrier selection code section of the VoIP flags: the code put before a dialled number.
 */
public final class CarrierSelectionCodeFlags {
    private String code;

    public final String getCode() {
        return code;
    }
}
