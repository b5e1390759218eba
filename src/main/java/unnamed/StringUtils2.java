package unnamed;

import java.text.Normalizer;

/**
 * Null-safe string checks under the name the chat, contact and device code use; the checks
 * themselves are StringChecks'.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(String string) {
        return StringChecks.isEmpty(string);
    }

    public static boolean isNullOrEmpty(String string) {
        return StringChecks.isEmpty(string);
    }

    public static boolean isNotEmpty(String string) {
        return StringChecks.isNotEmpty(string);
    }

    public static boolean hasText(String string) {
        return StringChecks.hasText(string);
    }

    public static boolean isBlank(String string) {
        return !StringChecks.hasText(string);
    }

    /** The string with its accents and other combining marks taken off, so "José" gives "Jose". */
    public static String normalize(String string) {
        return Normalizer.normalize(string, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** Whether the string is one or more decimal digits and nothing else. */
    public static boolean isNumeric(String string) {
        if (StringChecks.isEmpty(string)) {
            return false;
        }
        for (int i = 0; i < string.length(); i++) {
            if (!Character.isDigit(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
