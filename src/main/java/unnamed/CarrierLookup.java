/*
 * Parses a number and a code string into a ParsedPhoneNumber.
 */
package unnamed;

public interface CarrierLookup
{
    ParsedPhoneNumber findCarrier(String number, String regionCode);
}
