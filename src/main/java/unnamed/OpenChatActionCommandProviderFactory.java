/*
 * Dagger factory that exposes an OpenChatActionCommandProviderAdapter as the
 * OpenChatActionCommandProvider binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OpenChatActionCommandProviderFactory implements Factory<OpenChatActionCommandProvider> {
    /**
     * Returns the adapter as is, throwing NullPointerException with the Dagger message when it is
     * null.
     */
    public static OpenChatActionCommandProvider provideAdapter(OpenChatActionCommandProviderAdapter adapter) {
          return Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OpenChatActionCommandProvider get() {
        return provideAdapter(adapterProvider.get());
    }

    private Provider<OpenChatActionCommandProviderAdapter> adapterProvider ;
}
