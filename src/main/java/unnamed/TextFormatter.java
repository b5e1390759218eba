package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats a {@link CharSequence} placeholder by placeholder with
 * {@link String#format}, keeping {@link Spanned} arguments of {@code %s}
 * placeholders as they are.
 *
 * <p>
 * {@code %%} and {@code %n} take no argument. Placeholders without an index
 * take the next argument in order. Indexed placeholders like {@code %2$s} take
 * the given argument without moving that order. {@code %<s} takes the argument
 * last taken in order again.
 */
public final class TextFormatter {

    /**
     * Group 1 is an index like "2$" or "<", group 2 flags and width, group 3 the conversion; t and
     * T take a second letter, as in %tY.
     */
    public static final Pattern PLACEHOLDER_PATTERN
            = Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    /**
     * Format a {@link CharSequence} with {@link Object} parameters.
     *
     * @param format {@code CharSequence} to format
     * @param args {@link Object} parameters to interpolate
     * @return Formatted {@code SpannedString} with the parameters embedded
     */
    public static SpannedString format(final CharSequence format, final Object... args) {
        final Locale locale = Locale.getDefault();
        final SpannableStringBuilder result = new SpannableStringBuilder(format);
        // Zero-based index of the last argument taken in order; -1 before any is taken.
        int current = -1;
        int nextElementPosition = 0;
        for (int position = 0; position < result.length(); position = nextElementPosition) {
            // A new matcher every pass, since replace changes result under it.
            final Matcher placeholderMatcher = PLACEHOLDER_PATTERN.matcher(result);
            if (placeholderMatcher.find(position)) {
                final int start = placeholderMatcher.start();
                final int end = placeholderMatcher.end();

                final String indexesMatcher = placeholderMatcher.group(1);
                final String flagsMatcher = placeholderMatcher.group(2);
                final String conversionMatcher = placeholderMatcher.group(3);

                final CharSequence replacement;
                if (conversionMatcher.equals("%")) {
                    replacement = "%";
                } else if (conversionMatcher.equals("n")) {
                    replacement = "\n";
                } else {
                    // lastIndex remembers the sequential position so indexed placeholders can
                    // restore it. Example "%s %2$s %s" with a, b gives "a b b".
                    int lastIndex = current;
                    if (indexesMatcher.equals("")) {
                        current = lastIndex + 1;
                        lastIndex = current;
                    } else if (indexesMatcher.equals("<")) {
                        // %<s needs an earlier sequential placeholder; with current still -1 the
                        // array access throws.
                        current = lastIndex;
                    } else {
                        final String indexes = indexesMatcher.substring(0, indexesMatcher.length() - 1);
                        current = Integer.parseInt(indexes) - 1;
                    }

                    // An index beyond args throws ArrayIndexOutOfBoundsException.
                    final Object argument = args[current];
                    if (conversionMatcher.equals("s") && argument instanceof Spanned) {
                        replacement = (Spanned) argument;
                    } else {
                        // Flags and width are passed back to String.format with the default
                        // locale, so only the Spanned case skips them.
                        replacement = String.format(locale, "%" + flagsMatcher + conversionMatcher, argument);
                    }

                    // Indexed placeholders do not move the sequential position
                    current = lastIndex;
                }

                result.replace(start, end, replacement);

                // Scanning resumes after the inserted text, so a "%s" inside an argument is never
                // expanded.
                nextElementPosition = start + replacement.length();
            } else {
                return new SpannedString(result);
            }
        }
        return new SpannedString(result);
    }
}
