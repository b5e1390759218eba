/*
 * Dagger factory that hands out the activity held by a BaseActivityModule. It throws
 * NullPointerException with the given message if that field is null.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<Activity> {
  private final BaseActivityModule activityModule;

  private ActivityProvider(BaseActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public Activity get() {
    // The module's field is read on every call instead of being cached here.
    return Preconditions.checkNotNull(activityModule.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so instances come only from this method.
   */
  public static ActivityProvider create(BaseActivityModule activityModule) {
    return new ActivityProvider(activityModule);
  }
}
