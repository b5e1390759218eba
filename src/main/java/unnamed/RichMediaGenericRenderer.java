/*
 * Renders a generic chunk as blue text linked to the chunk's url through WebLinkSpan, which
 * normalizes the url and dispatches it on tap. A null text renders nothing.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.elrefen.messenger.R;
import com.elrefen.messenger.richmedia.RichMediaGenericChunk;

public final class RichMediaGenericRenderer extends RichMediaRenderer {
    private RichMediaGenericChunk chunk;
    private Context context;
    private final UriDispatcher listener;

    public RichMediaGenericRenderer(RichMediaGenericChunk richMediaGenericChunk, Context context, UriDispatcher uriDispatcher) {
        this.chunk = richMediaGenericChunk;
        this.context = context;
        this.listener = uriDispatcher;
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        String str = this.chunk.text;
        int length;
        // With null text nothing is appended and no spans are set, so the caller gets 0.
        if (str != null) {
            spannableStringBuilder.append(str);
            // The link target is chunk.url, which can differ from the shown text.
            spannableStringBuilder.setSpan(new RichMediaTextBuilder.WebLinkSpan(this.chunk.url, this.listener), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 33);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.blue)), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 33);
            length = this.chunk.text.length();
        } else {
            length = 0;
        }
        return length;
    }

    @Override
    public final String getString() {
        // May return null; RichMediaTextBuilder.renderAll passes it to StringBuilder.append, which
        // writes the four letters null.
        return this.chunk.text;
    }

    @Override
    public final String toString() {
        return this.chunk.text;
    }
}
