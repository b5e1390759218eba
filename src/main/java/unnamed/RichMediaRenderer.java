/*
 * Base renderer contract: applyTo appends a chunk's styled text and returns a length, render
 * defaults to applyTo, and getString gives plain text.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public abstract class RichMediaRenderer {
    public abstract int applyTo(SpannableStringBuilder spannableStringBuilder);

    RichMediaRenderer() {
    }

    public int render(SpannableStringBuilder spannableStringBuilder) {
        return applyTo(spannableStringBuilder);
    }

    public String getString() {
        return "";
    }
}
