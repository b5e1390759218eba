/*
 * Renderer for audio chunks that adds nothing to the builder, reports zero length and keeps the
 * inherited empty getString.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import com.elrefen.messenger.richmedia.RichMediaAudioChunk;

public final class RichMediaAudioRenderer extends RichMediaRenderer {
    private RichMediaAudioChunk chunk;

    public RichMediaAudioRenderer(RichMediaAudioChunk richMediaAudioChunk) {
        this.chunk = richMediaAudioChunk;
    }

    @Override
    public final int applyTo(SpannableStringBuilder spannableStringBuilder) {
        return 0;
    }
}
