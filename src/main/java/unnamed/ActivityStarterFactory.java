/*
 * Supplies ActivityStarter instances to a Dagger graph by wrapping the fragment from its provider
 * in FragmentModule.FragmentActivityStarter. The static provideActivityStarter does the build and
 * needs no factory instance, while get() feeds it a fresh fragment from the provider.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStarterFactory implements Factory<ActivityStarter> {

  private final FragmentModule module;
  private final Provider<Fragment> fragmentProvider;

  private ActivityStarterFactory(FragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static ActivityStarterFactory create(FragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ActivityStarterFactory(module, fragmentProvider);
  }

  /**
   * Throws through the Kotlin parameter check if fragment is null; otherwise each call builds a
   * new starter, so two calls never share one.
   */
  public static ActivityStarter provideActivityStarter(Fragment fragment) {
    Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    return Preconditions.checkNotNull(
        (ActivityStarter) new FragmentModule.FragmentActivityStarter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityStarter get() {
    return provideActivityStarter(this.fragmentProvider.get());
  }
}
