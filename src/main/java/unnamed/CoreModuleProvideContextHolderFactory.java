package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class CoreModuleProvideContextHolderFactory implements Factory<ContextHolder> {
    private final CoreModule coreModule;
    private final Provider<Context> contextProvider;

    private CoreModuleProvideContextHolderFactory(CoreModule module, Provider<Context> contextProvider) {
        this.coreModule = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The only way to get an instance, since the constructor is private.
     */
    public static CoreModuleProvideContextHolderFactory create(CoreModule module, Provider<Context> contextProvider) {
        return new CoreModuleProvideContextHolderFactory(module, contextProvider);
    }

    @Override
    public final ContextHolder get() {
        Context context = contextProvider.get();
        // Each call wraps the current context in a new holder, so the null check below cannot
        // fail.
        ContextHolder holder = new ContextHolder(context);
        return Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    }
}
