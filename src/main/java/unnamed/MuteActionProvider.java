/*
 * Dependency-injection factory that supplies the MuteAction binding by taking a MuteTask from its
 * provider and returning it as the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MuteActionProvider implements Factory<MuteAction> {
  /**
   * Casts its argument to MuteTask, so a value of any other type throws ClassCastException, and a
   * null fails in checkNotNull.
   */
  public static MuteAction provideMute(Object mute) {
    return Preconditions.checkNotNull((MuteTask) mute, "Cannot return null from a non-@Nullable @Provides method");
  }

  private Provider<MuteTask> muteProvider;

  public MuteActionProvider(Provider<MuteTask> muteProvider) {
    this.muteProvider = muteProvider;
  }

  @Override
  public final MuteAction get() {
    return provideMute(muteProvider.get());
  }
}
