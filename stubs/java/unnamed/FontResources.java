// Stand-in for androidx.core:core's ResourcesCompat.FontCallback (AAR only), under the name that
// TypefaceCompat (the tree's copy of core's TypefaceCompat) gives it: told when a font is loaded
// or fails (the reason codes of FontFetcher, -3 when the font file would not load). The handler
// is the one to deliver on; null means the caller's choice.
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

public final class FontResources {
    private FontResources() {
    }

    public interface Listener {
        void onTypefaceRetrieved(Typeface typeface, Handler handler);

        void onFontRetrievalFailed(int reason, Handler handler);
    }
}
