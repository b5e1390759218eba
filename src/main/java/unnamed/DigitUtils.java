/*
 * Removes every non-digit character from a string.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DigitUtils {
    private static final Pattern NON_DIGITS = Pattern.compile("[^\\d]");

    /**
     * A null input returns an empty string, never null; for example "+1 (555)" becomes "1555".
     */
    public static String stripNonDigits(String input) {
        if (input != null) {
            Matcher m = NON_DIGITS.matcher(input);
            return m.replaceAll("");
        }
        return "";
    }
}
