/*
 * Abstract base with a scratch Matrix and a shared-elements-ready listener.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class SharedElementCallback {
    Matrix mTempMatrix;

    public interface OnSharedElementsReadyListener {
        void onSharedElementsReady();
    }
}
