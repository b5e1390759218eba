/*
 * Immutable result of CarrierNumberParser.findCarrier; every field is stored exactly as passed.
 */
package unnamed;

public final class ParsedPhoneNumber {
    public final String normalizedNumber;

    public final boolean hasCountryCode;
    public final boolean isInternational;
    public final boolean hasNationalPrefix;
    private final boolean isCarrierCode;
    public final boolean hasPrefixCode;
    /**
     * Index where the carrier code starts in the dial string, or -1 when indexOf misses it;
     * otherwise one of the fixed values 4, 2 or 0 set by CarrierNumberParser.
     */
    public final int prefixEnd;
    /**
     * Receives the dial string built by CarrierNumberParser, which can include a prefix and the
     * carrier code.
     */
    public final String nationalNumber;

    ParsedPhoneNumber(String normalizedNumber, boolean hasCountryCode, boolean isInternational, boolean hasNationalPrefix, boolean isCarrierCode, boolean hasPrefixCode, int prefixEnd, String nationalNumber) {
        this.normalizedNumber = normalizedNumber;
        this.hasCountryCode = hasCountryCode;
        this.isInternational = isInternational;
        this.hasNationalPrefix = hasNationalPrefix;
        this.isCarrierCode = isCarrierCode;
        this.hasPrefixCode = hasPrefixCode;
        this.prefixEnd = prefixEnd;
        this.nationalNumber = nationalNumber;
    }
}
