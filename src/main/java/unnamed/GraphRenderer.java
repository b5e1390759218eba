package unnamed;

import android.content.Context;

/**
 * The renderer of a graph of a type the app does not know: GraphCardRenderer gives it an empty view in its context.
 */
public final class GraphRenderer {
    public final Context context;

    public GraphRenderer(Context context) {
        this.context = context;
    }
}
