/*
 * Dagger factory that returns the support FragmentManager of the activity held by a
 * BaseActivityModule, and throws NullPointerException when none can be obtained.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerProvider implements Factory<FragmentManager> {
  private final BaseActivityModule activityModule;

  /**
   * The constructor is public here, so callers may also build the factory directly.
   */
  public FragmentManagerProvider(BaseActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public FragmentManager get() {
    // Delegates to the static method, so the same lookup serves callers that hold only the module.
    return provideFragmentManager(activityModule);
  }

  /**
   * The activity is read from the module on each call.
   */
  public static FragmentManager provideFragmentManager(BaseActivityModule activityModule) {
    // Activities that are not a FragmentActivity have no support fragment manager, so the check fails for them
    return Preconditions.checkNotNull(
        activityModule.activity instanceof FragmentActivity ? ((FragmentActivity) activityModule.activity).getSupportFragmentManager() : null,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
