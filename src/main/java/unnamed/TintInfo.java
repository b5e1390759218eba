/*
 * Holds a tint color list and a blend mode, each with a flag recording whether it was set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

final class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;

    TintInfo() {
    }

    /**
     * Resets all four fields, so a reused instance reports neither tint.
     */
    void clear() {
        this.tintList = null;
        this.hasTintList = false;
        this.tintMode = null;
        this.hasTintMode = false;
    }
}
