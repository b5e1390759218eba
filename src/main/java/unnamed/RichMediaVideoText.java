/*
 * Renders a video chunk as a video icon followed by its colored, bold title, with two spaces on
 * each side. applyTo delegates to render, which appends to the shared builder and returns the
 * title length.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.elrefen.messenger.richmedia.RichMediaVideoChunk;

public final class RichMediaVideoText extends RichMediaRenderer {
    private RichMediaVideoChunk chunk;
    private Context context;

    public RichMediaVideoText(RichMediaVideoChunk richMediaVideoChunk, Context context) {
        this.chunk = richMediaVideoChunk;
        this.context = context;
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        return render(spannableStringBuilder);
    }

    @Override
    public final int render(SpannableStringBuilder spannableStringBuilder) {
        int length = spannableStringBuilder.length();
        // The first of these two spaces is the character the icon image replaces.
        spannableStringBuilder.append("  ");
        String str = this.chunk.title;
        if (str == null || this.chunk.url == null) {
            return 0;
        }
        spannableStringBuilder.append(str);
        // Video icon over the first of the two leading spaces
        spannableStringBuilder.setSpan(new ImageSpan(this.context, 2131231399, 0), length, length + 1, 33);
        // The title range is counted back from the end. For example, from an empty builder and the
        // title "Clip", the icon covers 0 to 1, the title 2 to 6, and the trailing spaces bring
        // the length to 8.
        spannableStringBuilder.setSpan(new VideoSpan(), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(2131100019)), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 33);
        spannableStringBuilder.append("  ");
        // Returns only the title length, excluding the surrounding spaces.
        return this.chunk.title.length();
    }

    @Override
    public final String getString() {
        return this.chunk.title;
    }

    /**
     * Bold and not underlined; clicking it does nothing.
     */
    public static final class VideoSpan extends ClickableSpanBase {
        @Override
        public final void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
            textPaint.setFakeBoldText(true);
        }

        @Override
        public final void onSpanClick(View view) {
        }
    }
}
