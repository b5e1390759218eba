/*
 * Renders a link chunk as a placeholder thumbnail followed by the display text in green, linked to
 * the chunk's url. applyTo and render run the same layout, so either entry point gives the same
 * output.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.elrefen.messenger.R;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;

public final class RichMediaLinkRenderer extends RichMediaRenderer {
    private RichMediaLinkChunk chunk;
    private Context context;
    private final UriDispatcher listener;

    public RichMediaLinkRenderer(RichMediaLinkChunk richMediaLinkChunk, Context context, UriDispatcher uriDispatcher) {
        this.chunk = richMediaLinkChunk;
        this.context = context;
        this.listener = uriDispatcher;
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        // Overriding render as well keeps this call from recursing through the base render, which
        // calls applyTo.
        return render(spannableStringBuilder);
    }

    @Override
    public final int render(SpannableStringBuilder spannableStringBuilder) {
        if (spannableStringBuilder == null) {
            // A null builder yields -1 instead of a length.
            return -1;
        }
        int length = spannableStringBuilder.length();
        // The two spaces hold the image span; the third space appended in either branch separates
        // it from the text.
        spannableStringBuilder.append("  ");
        if (StringUtils2.isNotEmpty(this.chunk.imageUrl)) {
            spannableStringBuilder.setSpan(new ImageSpan(this.context, R.drawable.posterless_thumb), length, length + 2, 0);
            spannableStringBuilder.append(" ");
        } else {
            spannableStringBuilder.setSpan(new ImageSpan(this.context, R.drawable.posterless_thumb, 0), length, length + 2, 0);
            spannableStringBuilder.append(" ");
        }
        String displayText = this.chunk.getDisplayText();
        spannableStringBuilder.append(displayText);
        spannableStringBuilder.setSpan(new RichMediaTextBuilder.WebLinkSpan(this.chunk.url, this.listener), spannableStringBuilder.length() - displayText.length(), spannableStringBuilder.length(), 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.app_green_color)), spannableStringBuilder.length() - displayText.length(), spannableStringBuilder.length(), 33);
        // Returns only the display text length, not the three prefix characters: for example.com
        // the builder grows by 14 and 11 is returned.
        return getUrlTextLength();
    }

    private int getUrlTextLength() {
        return this.chunk.getDisplayText().length();
    }

    @Override
    public final String getString() {
        return this.chunk.getDisplayText();
    }

    @Override
    public final String toString() {
        return this.chunk.getDisplayText();
    }
}
