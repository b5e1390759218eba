package unnamed;

import android.graphics.Matrix;

public abstract class fj {
    Matrix mTempMatrix;

    public interface a {
        void onSharedElementsReady();
    }
}
