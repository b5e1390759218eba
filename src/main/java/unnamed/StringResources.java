package unnamed;

import android.content.res.Resources;

/**
 * Reads the app's string resources.
 */
public final class StringResources {
    public static CharSequence fromResource(Resources resources, int id) {
        return resources.getText(id);
    }
}
