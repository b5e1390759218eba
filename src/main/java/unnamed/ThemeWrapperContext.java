/*
 * Wraps a Context so that it returns its own Resources and, where ThemedResources is supported,
 * its own Theme copied from the base context. wrap skips contexts that are already wrapped or
 * already backed by TintResources or ThemedResources, and from API 21 on skips them unless
 * ThemedResources.isSupported(). A static list of weak references, guarded by lock, lets repeat
 * calls for one base context get the same live wrapper while wrappers nobody uses can still be
 * collected.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class ThemeWrapperContext extends ContextWrapper {
    private static ArrayList<WeakReference<ThemeWrapperContext>> instances = null;
    private static final Object lock = new Object();
    private final Resources resources;
    private final Resources.Theme theme;

    public static Context wrap(Context context) {
        if (!(context instanceof ThemeWrapperContext) && !(context.getResources() instanceof TintResources) && !(context.getResources() instanceof ThemedResources) && (Build.VERSION.SDK_INT < 21 || ThemedResources.isSupported())) {
            int i;
            synchronized (lock) {
                if (instances == null) {
                    instances = new ArrayList<>();
                } else {
                    // Drop cleared references, then reuse a live wrapper of the same base context.
                    for (i = instances.size() - 1; i >= 0; i--) {
                        WeakReference<ThemeWrapperContext> weakReference = instances.get(i);
                        if (weakReference == null || weakReference.get() == null) {
                            instances.remove(i);
                        }
                    }
                    // Matching is by identity with the base context, so two distinct context
                    // objects always get separate wrappers.
                    for (i = instances.size() - 1; i >= 0; i--) {
                        WeakReference<ThemeWrapperContext> weakReference = instances.get(i);
                        ThemeWrapperContext cached = weakReference != null ? weakReference.get() : null;
                        if (cached != null && cached.getBaseContext() == context) {
                            return cached;
                        }
                    }
                }
                // Reached when the list was just created or no live wrapper matched; the new
                // wrapper is stored weakly and returned in place of the argument.
                ThemeWrapperContext wrapper = new ThemeWrapperContext(context);
                instances.add(new WeakReference(wrapper));
                context = wrapper;
            }
        }
        return context;
    }

    private ThemeWrapperContext(Context context) {
        super(context);
        // This wrapper gets its own theme that starts as a copy of the base theme, so styles
        // applied later through setTheme leave the base context's theme alone.
        if (ThemedResources.isSupported()) {
            this.resources = new ThemedResources(this, context.getResources());
            this.theme = this.resources.newTheme();
            this.theme.setTo(context.getTheme());
            return;
        }
        // Here only resources are replaced; theme stays null, so getTheme and setTheme fall
        // through to ContextWrapper.
        this.resources = new TintResources(this, context.getResources());
        this.theme = null;
    }

    @Override
    public final Resources.Theme getTheme() {
        if (this.theme == null) {
            return super.getTheme();
        }
        return this.theme;
    }

    @Override
    public final void setTheme(int i) {
        if (this.theme == null) {
            super.setTheme(i);
        } else {
            this.theme.applyStyle(i, true);
        }
    }

    @Override
    public final Resources getResources() {
        return this.resources;
    }

    @Override
    public final AssetManager getAssets() {
        return this.resources.getAssets();
    }
}
