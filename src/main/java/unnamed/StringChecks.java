package unnamed;

/**
 * Null-safe checks on strings that the validators, mappers and forms share.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean notNull(String string) {
        return string != null;
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }

    /** True when the string holds at least one character that is not white space. */
    public static boolean hasText(String string) {
        return string != null && !string.trim().isEmpty();
    }

    public static boolean isNotBlank(String string) {
        return hasText(string);
    }
}
