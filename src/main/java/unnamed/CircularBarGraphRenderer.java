/*
 * Pairs an Android context with a circular bar data provider; the constructor stores both
 * references as given and does nothing else.
 */
package unnamed;

import android.content.Context;

public final class CircularBarGraphRenderer {
    public final Context context;
    public final CircularBarGraphDataProvider circularBarGraphDataProvider;

    public CircularBarGraphRenderer(Context context, CircularBarGraphDataProvider circularBarGraphDataProvider) {
        this.context = context;
        this.circularBarGraphDataProvider = circularBarGraphDataProvider;
    }
}
