package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommsModuleSecondProviderFactory implements Factory<FragmentManager2> {
    private CommsModulesFragmentModule module;

    /**
     * fragmentManager is read on each call. A null value fails checkNotNull instead of being
     * returned.
     */
    public static FragmentManager2 provideSecondModuleItem(CommsModulesFragmentModule module) {
        return Preconditions.checkNotNull(module.fragmentManager,
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public FragmentManager2 get() {
        return provideSecondModuleItem(module);
    }
}
