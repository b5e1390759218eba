package unnamed;

import android.content.Context;

/**
 * Builds a tooltip's overlay: it holds the context that the overlay view is created in.
 */
public final class OverlayBuilder {

    public final Context context;

    public OverlayBuilder(Context context) {
        this.context = context;
    }
}
