package unnamed;

import android.content.Context;

/** Sizes given in density-independent pixels, turned into this screen's pixels. */
public final class DensityUtils {
    /** The side of a square image placeholder in a conversation. */
    static final int IMAGE_WIDTH_DP = 200;

    private DensityUtils() {
    }

    public static int getWidthByDensity(Context context) {
        return Math.round(IMAGE_WIDTH_DP * context.getResources().getDisplayMetrics().density);
    }
}
