/*
 * Holds the Android context and date formatter a circular bar graph needs, plus a deprecated
 * static companion instance created when the class initializes.
 */
package unnamed;

import android.content.Context;

public final class CircularBarGraphDataProvider extends GraphDataProvider {
    @Deprecated
    public static final CircularBarGraphDataProvider.Companion Companion = new CircularBarGraphDataProvider.Companion((byte) 0);
    public final Context context;
    public final LocalizedDateFormatter assistantDateTimeUtils;

    public CircularBarGraphDataProvider(Context context, LocalizedDateFormatter assistantDateTimeUtils) {
        super();
        this.context = context;
        this.assistantDateTimeUtils = assistantDateTimeUtils;
    }

    /**
     * Carries no state or behaviour; its one shared instance comes from the byte overload, which
     * delegates to the private no-argument constructor.
     */
    static final class Companion {
        private Companion() {
        }

        // The byte parameter only selects this overload.
        public Companion(byte marker) {
            this();
        }
    }
}
