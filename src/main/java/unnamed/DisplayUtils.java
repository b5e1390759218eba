package unnamed;

import android.content.Context;

/** Measures of the device's display. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** The display's width in pixels, as the resources see it now (it changes with rotation). */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
