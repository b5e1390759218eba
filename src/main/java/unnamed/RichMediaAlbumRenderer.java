/*
 * Renders an album chunk as bold green clickable text that opens the album when tapped. applyTo
 * appends the chunk's text and layers three spans over exactly that range. AlbumSpan carries the
 * album and owner ids taken from the chunk at render time. Empty text appends nothing and reports
 * a zero length.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.richmedia.RichMediaAlbumChunk;

public final class RichMediaAlbumRenderer extends RichMediaRenderer {
    private RichMediaAlbumChunk chunk;
    private Context context;

    /**
     * Click target holding the two ids; on click it builds the open-album action data with the
     * owner id first, then the album id, sets a fixed tracking subject and runs the action with
     * the view's Context.
     */
    public static final class AlbumSpan extends ClickableSpanBase {
        private String albumId;
        private String ownerId;

        public AlbumSpan(String str, String str2) {
            this.albumId = str;
            this.ownerId = str2;
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
            textPaint.setFakeBoldText(true);
        }

        @Override
        public final void onSpanClick(View view) {
            OpenAlbumActionData openAlbumActionData = new OpenAlbumActionData(this.ownerId, this.albumId);
            openAlbumActionData.trackingSubject = "richmedia_album";
            new OpenAlbumAction(view.getContext(), openAlbumActionData).execute();
        }
    }

    public RichMediaAlbumRenderer(RichMediaAlbumChunk richMediaAlbumChunk, Context context) {
        this.chunk = richMediaAlbumChunk;
        this.context = context;
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        String string = getString();
        // Offset taken before appending, so the bold and colour spans start at this chunk's text
        // and not at earlier content.
        int length = spannableStringBuilder.length();
        if (string.length() > 0) {
            spannableStringBuilder.append(string);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later is not absorbed into
            // the spans; StyleSpan(1) below is Typeface.BOLD.
            spannableStringBuilder.setSpan(new AlbumSpan(this.chunk.albumId, this.chunk.ownerId), spannableStringBuilder.length() - string.length(), spannableStringBuilder.length(), 33);
            spannableStringBuilder.setSpan(new StyleSpan(1), length, spannableStringBuilder.length(), 33);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.app_green_color)), length, spannableStringBuilder.length(), 33);
        }
        return string.length();
    }

    @Override
    public final String getString() {
        String str = this.chunk.text;
        return StringUtils2.hasText(str) ? str : "";
    }

    @Override
    public final String toString() {
        return this.chunk.text;
    }
}
