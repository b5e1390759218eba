/*
 * Dagger factory handing out the fragment held by a CommsModulesFragmentModule.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommsModuleFirstProviderFactory implements Factory<Fragment> {

    private final CommsModulesFragmentModule module;

    public CommsModuleFirstProviderFactory(CommsModulesFragmentModule module) {
        this.module = module;
    }

    @Override
    public Fragment get() {
        // Reads the module's field on every call and throws if it is null.
        return Preconditions.checkNotNull(
                module.fragment, "Cannot return null from a non-@Nullable @Provides method");
    }
}
