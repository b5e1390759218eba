/*
 * Builds digit strings from a country code, an optional run of leading zeros and a national
 * number, and formatE164 prefixes "+" to the same result. Both methods return null when the
 * country code or national number is null.
 */
package unnamed;

public final class PhoneNumberFormatter {
    public static String formatE164(Integer countryCode, Long nationalNumber, Integer leadingZerosCount) {
        String formatDigits = formatDigits(countryCode, nationalNumber, leadingZerosCount);
        return formatDigits != null ? "+" + formatDigits : null;
    }

    public static String formatDigits(Integer countryCode, Long nationalNumber, Integer leadingZerosCount) {
        if (countryCode != null && nationalNumber != null) {
            StringBuilder outputBuilder = new StringBuilder();
            outputBuilder.append(countryCode);
            appendZeros(leadingZerosCount, outputBuilder);
            outputBuilder.append(nationalNumber);
            return outputBuilder.toString();
        } else {
            return null;
        }
    }

    private static void appendZeros(Integer leadingZerosCount, StringBuilder outputBuilder) {
        // A null or non-positive count appends nothing. For example, country code 39, one zero and
        // national number 612345678 give "390612345678", or "+390612345678" in E.164.
        if (leadingZerosCount != null) {
            for (int i = 0; i < leadingZerosCount; i++) {
                outputBuilder.append("0");
            }
        }
    }
}
