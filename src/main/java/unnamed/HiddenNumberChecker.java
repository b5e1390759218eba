/*
 * Treats a number as hidden if it equals "hidden" in any case, or if it matches one fixed number
 * after non-dialable characters are stripped.
 */
package unnamed;

public final class HiddenNumberChecker {
    public static boolean isHiddenNumber(String number) {
        return "hidden".equalsIgnoreCase(number) || "34600000000".equals(PhoneNumberSanitizer.stripNonDialable(number));
    }
}
