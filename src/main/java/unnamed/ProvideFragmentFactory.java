/*
 * Dagger factory that hands out the module's WebNavigationFragment as a plain Fragment, and throws
 * through checkNotNull if the module holds null. get calls the static provideFragment, which also
 * works without a factory instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFragmentFactory implements Factory<Fragment> {
    private final WebNavigationFragmentModule module;

    private ProvideFragmentFactory(WebNavigationFragmentModule module) {
        this.module = module;
    }

    public static ProvideFragmentFactory create(WebNavigationFragmentModule module) {
        return new ProvideFragmentFactory(module);
    }

    public static Fragment provideFragment(WebNavigationFragmentModule module) {
        return (Fragment)Preconditions.checkNotNull((Fragment)module.fragment, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Fragment get() {
        return provideFragment(this.module);
    }
}
