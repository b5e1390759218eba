// Stand-in for androidx.appcompat:appcompat's ResourcesWrapper (AAR only): Resources that hand their
// lookups on to the Resources they wrap. Only getDrawable, the one call that the tree's copy TintResources
// (appcompat's TintResources) makes through it, is handed on.
package androidx.appcompat.widget;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesWrapper extends Resources {
    private final Resources mResources;

    public ResourcesWrapper(Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        mResources = resources;
    }

    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        return mResources.getDrawable(id);
    }
}
