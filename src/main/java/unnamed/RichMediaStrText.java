/*
 * Renders a plain text chunk, with carriage returns removed, as italic, bold or normal text with
 * an optional color. applyTo appends it to the shared builder, styles the appended range and
 * returns its length so that callers can track offsets.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.elrefen.messenger.richmedia.RichMediaStrChunk;

public final class RichMediaStrText extends RichMediaRenderer {
    private RichMediaStrChunk chunk;

    public RichMediaStrText(RichMediaStrChunk richMediaStrChunk) {
        this.chunk = richMediaStrChunk;
    }

    private static String stripCarriageReturns(String str) {
        return str.replace("\r", "");
    }

    @Override
    public final String getString() {
        // Null or empty text gives "", and "\r\n" line ends become "\n".
        return StringUtils2.isNotEmpty(this.chunk.text) ? stripCarriageReturns(this.chunk.text) : "";
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        String string = getString();
        int length = spannableStringBuilder.length();
        // Empty text appends nothing, adds no spans and returns 0.
        if (string.length() > 0) {
            spannableStringBuilder.append(string);
            // Italic takes precedence, so a chunk marked both italic and bold gets only italic.
            // StyleSpan values 2, 1 and 0 are Typeface ITALIC, BOLD and NORMAL.
            if (this.chunk.italic) {
                // 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text later inserted at the start of the range
                // takes the style but text inserted at its end does not.
                spannableStringBuilder.setSpan(new StyleSpan(2), length, spannableStringBuilder.length(), 17);
            } else if (this.chunk.bold) {
                spannableStringBuilder.setSpan(new StyleSpan(1), length, spannableStringBuilder.length(), 17);
            } else {
                spannableStringBuilder.setSpan(new StyleSpan(0), length, spannableStringBuilder.length(), 17);
            }
            String str = this.chunk.color;
            if (str != null) {
                // Color.parseColor needs a leading "#", so "0xFF0000" becomes "#FF0000".
                str = str.replace("0x", "#");
                try {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(str)), length, spannableStringBuilder.length(), 17);
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                    // A color it cannot parse (an empty one too) leaves the text its default color.
                }
            }
        }
        return string.length();
    }
}
