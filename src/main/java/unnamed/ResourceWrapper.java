/*
 * Declares resource lookups by id, covering formatted and plural strings, integers, dimensions and
 * colors, along with the current orientation and a Context that can be set.
 */
package unnamed;

import android.content.Context;

public interface ResourceWrapper {

    // Basic string operations
    CharSequence getText(int resId, Object... formatArgs);
    String getString(int resId, Object... formatArgs);

    // Numeric operations
    int getInteger(int resId);
    int getColor(int resId);
    int getDimensionPixelOffset(int resId);
    int getDimensionPixelSize(int resId);

    // Style & Layout
    int getStyleId(int resId);
    int getOrientation();
    /**
     * Takes a resource name, a type and a package instead of an id.
     */
    int getIdentifier(String name, String defType, String defPackage);

    // Quantity & Context
    String getQuantityString(int resId, int quantity, Object... formatArgs);
    Context getContext();
    void setContext(Context context);
}
