/*
 * Dagger-style factory that produces a new MultiTypeAdapter on each get() from the
 * ViewModelBinderMap provider; create casts its untyped argument, so anything other than a
 * ViewModelBinderMap throws ClassCastException.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MultiTypeAdapterFactory implements Factory<MultiTypeAdapter> {
    private Provider<ViewModelBinderMap> rendererProvider;

    public MultiTypeAdapterFactory(Provider<ViewModelBinderMap> rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    public static MultiTypeAdapter create(Object renderer) {
        return new MultiTypeAdapter((ViewModelBinderMap) renderer);
    }

    @Override
    public final MultiTypeAdapter get() {
        return new MultiTypeAdapter((ViewModelBinderMap) this.rendererProvider.get());
    }
}
