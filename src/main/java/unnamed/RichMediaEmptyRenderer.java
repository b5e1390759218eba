/*
 * Fallback renderer that appends nothing and reports zero length.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class RichMediaEmptyRenderer extends RichMediaRenderer {
    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        return 0;
    }
}
