package unnamed;

import android.graphics.Matrix;

public abstract class fj {
    Matrix Eq;

    public interface a {
        void onSharedElementsReady();
    }
}
