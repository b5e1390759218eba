package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String.format for styled text: the format's own spans stay where they are, and an argument that
 * is styled text (a CharSequence put in by %s) keeps its spans inside the result. Takes "%s",
 * "%1$s", "%%" and "%n"; any other conversion is written by String.format.
 */
public final class SpanFormatter {
    private static final Pattern SPECIFIER =
            Pattern.compile("%(\\d+\\$)?([-#+ 0,(<]*)?(\\d+)?(\\.\\d+)?([tT])?([a-zA-Z%])");

    private SpanFormatter() {
    }

    public static SpannableStringBuilder format(CharSequence format, Object... args) {
        SpannableStringBuilder out = new SpannableStringBuilder(format);
        int next = 0;
        int position = 0;
        while (position < out.length()) {
            Matcher matcher = SPECIFIER.matcher(out);
            if (!matcher.find(position)) {
                break;
            }
            String index = matcher.group(1);
            String conversion = matcher.group(6);
            CharSequence replacement;
            if ("%".equals(conversion)) {
                replacement = "%";
            } else if ("n".equals(conversion)) {
                replacement = "\n";
            } else {
                int argument = index == null ? next++ : Integer.parseInt(index.substring(0, index.length() - 1)) - 1;
                Object value = args[argument];
                if ("s".equals(conversion) && value instanceof Spanned && isEmpty(matcher.group(2))
                        && matcher.group(3) == null && matcher.group(4) == null) {
                    replacement = (CharSequence) value;
                } else {
                    String specifier = "%" + matcher.group().substring(index == null ? 1 : index.length() + 1);
                    replacement = String.format(Locale.getDefault(), specifier, value);
                }
            }
            out.replace(matcher.start(), matcher.end(), replacement);
            position = matcher.start() + replacement.length();
        }
        return out;
    }

    private static boolean isEmpty(String flags) {
        return flags == null || flags.isEmpty();
    }
}
