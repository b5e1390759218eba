// Stand-in for androidx.appcompat:appcompat's VectorEnabledTintResources, which the tree calls
// ThemedResources (ThemeWrapperContext): Resources that load appcompat's vector drawables on
// platforms without them. It is used only below API 21 with compat vectors turned on; this build
// turns them on nowhere, so isSupported() is false and ThemeWrapperContext uses TintResources.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ThemedResources extends androidx.appcompat.widget.ResourcesWrapper {

    public ThemedResources(Context context, Resources resources) {
        super(resources);
    }

    public static boolean isSupported() {
        return false;
    }
}
