/*
 * Renders a disabled chunk as its text in the app's green, with no click handling; getString and
 * toString both return that same text.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.elrefen.messenger.R;
import com.elrefen.messenger.richmedia.RichMediaDisabledChunk;

public final class RichMediaDisabledRenderer extends RichMediaRenderer {
    private RichMediaDisabledChunk chunk;
    private Context context;

    public RichMediaDisabledRenderer(RichMediaDisabledChunk richMediaDisabledChunk, Context context) {
        this.chunk = richMediaDisabledChunk;
        this.context = context;
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        // text must be non-null: its length sets the span range and the returned count.
        String str = this.chunk.text;
        spannableStringBuilder.append(str);
        // The span runs from the end minus the text length to the end, covering only the text just
        // appended.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.app_green_color)), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 33);
        return this.chunk.text.length();
    }

    @Override
    public final String getString() {
        return this.chunk.text;
    }

    @Override
    public final String toString() {
        return this.chunk.text;
    }
}
