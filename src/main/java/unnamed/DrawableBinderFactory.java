/*
 * Dagger-style factory that builds a new DrawableBinder on each get() call from the injected
 * Context provider; create does the same for callers that already hold a Context.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class DrawableBinderFactory implements Factory<DrawableBinder> {
    private Provider<Context> contextProvider;

    public DrawableBinderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DrawableBinder create(Context context) {
        return new DrawableBinder(context);
    }

    @Override
    public final DrawableBinder get() {
        return new DrawableBinder((Context) this.contextProvider.get());
    }
}
