/*
 * Span factory that wraps a fixed Android text style in a new StyleSpan each time Markwon asks for
 * spans.
 */
package unnamed;

import android.text.style.StyleSpan;
import kotlin.jvm.internal.Intrinsics;
import ru.noties.markwon.MarkwonConfiguration;
import ru.noties.markwon.RenderProps;
import ru.noties.markwon.SpanFactory;

public final class StyleSpanFactory implements SpanFactory {
    private final int style;
    
    public StyleSpanFactory(int n) {
        // Passed unchecked to StyleSpan, which expects a Typeface style constant.
        style = n;
    }
    
    @Override
    public final Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        Intrinsics.checkParameterIsNotNull(props, "props");
        // A fresh span per call, because one Android span object can mark only one range in a
        // text.
        return new StyleSpan(style);
    }
}
