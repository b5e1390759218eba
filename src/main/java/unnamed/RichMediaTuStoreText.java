/*
 * Renders a store chunk as its text, appended as a web link to the chunk's url through the
 * UriDispatcher and tinted with a color resource.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.elrefen.messenger.richmedia.RichMediaTuStoreChunk;

public final class RichMediaTuStoreText extends RichMediaRenderer {
    private RichMediaTuStoreChunk chunk;
    private Context context;
    private final UriDispatcher clickListener;

    public RichMediaTuStoreText(RichMediaTuStoreChunk richMediaTuStoreChunk, Context context, UriDispatcher uriDispatcher) {
        this.chunk = richMediaTuStoreChunk;
        this.context = context;
        this.clickListener = uriDispatcher;
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        if (spannableStringBuilder == null) {
            // A null builder is reported as -1, which is distinct from any appended length.
            return -1;
        }
        String str = this.chunk.text;
        spannableStringBuilder.append(str);
        // The span start is counted back from the new end. For example, a builder of length 5 and
        // the text "Shop" give 9 - 4 = 5, so the span covers 5 to 9.
        spannableStringBuilder.setSpan(new RichMediaTextBuilder.WebLinkSpan(this.chunk.url, this.clickListener), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(2131100019)), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 33);
        return this.chunk.text.length();
    }

    @Override
    public final String getString() {
        // getString and toString both return the raw text, with no null or empty handling.
        return this.chunk.text;
    }

    @Override
    public final String toString() {
        return this.chunk.text;
    }
}
