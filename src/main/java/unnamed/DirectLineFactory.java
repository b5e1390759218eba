/*
 * Dagger factory that serves the provider's DirectLineClient as the DirectLineApi binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DirectLineFactory implements Factory<DirectLineApi> {

    private final DirectLineModule module;

    private final Provider<DirectLineClient> impl;

    private DirectLineFactory(DirectLineModule module, Provider<DirectLineClient> provider) {
        this.module = module;
        this.impl = provider;
    }

    /**
     * The constructor is private, so instances come only from create.
     */
    public static DirectLineFactory create(DirectLineModule module, Provider<DirectLineClient> provider) {
        return new DirectLineFactory(module, provider);
    }

    // Directly provides the DirectLineApi (actually DirectLineClient)
    @Override
    public DirectLineApi get() {
        // Each get call asks the provider anew; nothing is cached here.
        DirectLineClient local = (DirectLineClient) impl.get();
        // A null client fails here first, reported as parameter impl; the Dagger check below
        // repeats the null test.
        Intrinsics.checkParameterIsNotNull(local, "impl");

        Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");

        return (DirectLineApi) local;
    }
}
