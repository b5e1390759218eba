package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.messenger.voip.core.managers.SignalingManager;

/**
 * Binds SignalingManager to the JingleSignalingManager instance.
 */
public final class SignalingManagerFactory implements Factory<SignalingManager> {
  private final LegacyAndroidModule module;
  private final Provider<JingleSignalingManager> jingleSignalingManagerProvider;

  private SignalingManagerFactory(
      LegacyAndroidModule module,
      Provider<JingleSignalingManager> jingleSignalingManagerProvider) {

    this.module = module;
    this.jingleSignalingManagerProvider = jingleSignalingManagerProvider;
  }

  public static SignalingManagerFactory create(
      LegacyAndroidModule module,
      Provider<JingleSignalingManager> jingleSignalingManagerProvider) {
    return new SignalingManagerFactory(module, jingleSignalingManagerProvider);
  }

  /**
   * Returns the provider's object as is, so any scoping comes from that provider. A null result
   * throws NullPointerException with the message below.
   */
  @Override
  public SignalingManager get() {
    return Preconditions.checkNotNull(
        jingleSignalingManagerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
