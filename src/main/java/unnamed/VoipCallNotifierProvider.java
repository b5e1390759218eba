/*
 * Singleton factory with no dependencies that returns a new VoipCallNotifier on every get().
 */
package unnamed;

import dagger.internal.Factory;

public final class VoipCallNotifierProvider implements Factory<VoipCallNotifier> {

  private static final VoipCallNotifierProvider INSTANCE = new VoipCallNotifierProvider();

  public static VoipCallNotifierProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public VoipCallNotifier get() {
    return new VoipCallNotifier();
  }

}
