/*
 * Produces a plain-text version of a chunk list by asking the renderer factory for each chunk's
 * renderer and joining their getString results, with no spans. Also hosts WebLinkSpan, which the
 * generic and link renderers attach to linked text.
 */
package unnamed;

import android.text.TextPaint;
import android.util.Patterns;
import android.view.View;

import java.util.List;

public final class RichMediaTextBuilder {
    private RichMediaRendererFactory renderer;

    public static class WebLinkSpan extends ClickableSpanBase {
        private final UriDispatcher listener;
        private final String[] schemes = {"http://", "https://"};
        String url = "";

        public WebLinkSpan(String str, UriDispatcher uriDispatcher) {
            if (StringUtils2.isNotEmpty(str)) {
                String str2 = str.substring(0, Math.min(4, str.length())).toLowerCase() + str.substring(Math.min(4, str.length()));
                // Web URLs without a scheme get "http://" prepended
                if (Patterns.WEB_URL.matcher(str).find()
                        && !str.regionMatches(true, 0, this.schemes[0], 0, this.schemes[0].length())
                        && !str.regionMatches(true, 0, this.schemes[1], 0, this.schemes[1].length())) {
                    // find() accepts a match anywhere in the string, not only one covering the
                    // whole string.
                    this.url = this.schemes[0] + str2;
                } else {
                    this.url = str2;
                }
            }
            this.listener = uriDispatcher;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
            textPaint.setFakeBoldText(true);
        }

        @Override
        public final void onSpanClick(View view) {
            // Dispatches on every click with no tag check, passing an empty url when the input was
            // empty.
            this.listener.dispatchUri(this.url);
        }
    }

    public RichMediaTextBuilder(RichMediaRendererFactory richMediaRendererFactory) {
        this.renderer = richMediaRendererFactory;
    }

    public final String renderAll(List<RichMediaChunk> list, UriDispatcher uriDispatcher) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null list yields an empty string; each chunk, even a null one, contributes its
        // renderer's getString.
        if (list != null) {
            for (RichMediaChunk chunk : list) {
                stringBuilder.append(this.renderer.createRenderer(chunk, uriDispatcher).getString());
            }
        }
        return stringBuilder.toString();
    }
}
