/*
 * Dagger factory that wraps the SendUserEvent from its provider in a new UserActivityTask on every
 * get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserActivityTaskFactory implements Factory<UserActivityTask> {
  private final Provider<SendUserEvent> sendUserEventProvider;

  private UserActivityTaskFactory(Provider<SendUserEvent> sendUserEventProvider) {
    this.sendUserEventProvider = sendUserEventProvider;
  }

  /**
   * Static creator for the private constructor; it stores the provider without calling it.
   */
  public static UserActivityTaskFactory create(
      Provider<SendUserEvent> sendUserEventProvider) {
    return new UserActivityTaskFactory(sendUserEventProvider);
  }

  @Override
  public UserActivityTask get() {
    return new UserActivityTask(sendUserEventProvider.get());
  }
}
