/*
 * Dagger factory that returns the FragmentManager stored in a CommsModulesFragmentModule.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommsModuleSecondProviderFactory implements Factory<FragmentManager> {
    private CommsModulesFragmentModule module;

    public CommsModuleSecondProviderFactory(CommsModulesFragmentModule module) {
        this.module = module;
    }

    /**
     * Static, so it can be called without a factory instance; a null fragmentManager field throws
     * NullPointerException with the Dagger message.
     */
    public static FragmentManager provideSecondModuleItem(CommsModulesFragmentModule module) {
        return Preconditions.checkNotNull(module.fragmentManager,
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public FragmentManager get() {
        return provideSecondModuleItem(module);
    }
}
