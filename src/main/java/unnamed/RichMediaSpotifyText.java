/*
 * Renders a Spotify rich-media chunk as its title text. The title is made clickable as a web link
 * to the chunk's url through the UriDispatcher and is tinted with a color resource. getString
 * gives the plain title, while applyTo appends the styled title to a shared builder and returns
 * how many characters it added.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.elrefen.messenger.richmedia.RichMediaSpotifyChunk;

public final class RichMediaSpotifyText extends RichMediaRenderer {
    private Context context;
    private RichMediaSpotifyChunk chunk;
    private final UriDispatcher clickListener;

    public RichMediaSpotifyText(RichMediaSpotifyChunk richMediaSpotifyChunk, UriDispatcher uriDispatcher, Context context) {
        this.context = context;
        this.chunk = richMediaSpotifyChunk;
        this.clickListener = uriDispatcher;
    }

    @Override
    public final String getString() {
        return this.chunk.title != null ? this.chunk.title : "";
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        String str = this.chunk.title;
        String str2 = this.chunk.url;
        // Both title and url are needed; otherwise nothing is appended and 0 is returned.
        if (str == null || str2 == null) {
            return 0;
        }
        int length = spannableStringBuilder.length();
        int length2 = str.length() + length;
        spannableStringBuilder.append(str);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge later is not linked. For
        // example, a builder of length 5 and the title "Song" give spans over 5 to 9.
        spannableStringBuilder.setSpan(new RichMediaTextBuilder.WebLinkSpan(str2, this.clickListener), length, length2, 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(2131100019)), length, length2, 33);
        // Returns the title length, which here equals the appended length because the title is
        // non-null.
        return getString().length();
    }
}
