package unnamed;

/** The answer to a web page's vendor request: the device's maker. */
public final class VendorResponseDTO {
    public final String vendor;

    public VendorResponseDTO(String vendor) {
        this.vendor = vendor;
    }
}
