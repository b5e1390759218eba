/*
 * Supplies the Android SubscriptionManager by asking the Context from its provider for
 * TELEPHONY_SUBSCRIPTION_SERVICE on each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.telephony.SubscriptionManager;

public final class SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final LegacyAndroidModule module;
  private final Provider<Context> contextProvider;

  private SubscriptionManagerFactory(LegacyAndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static SubscriptionManagerFactory create(LegacyAndroidModule module, Provider<Context> contextProvider) {
    return new SubscriptionManagerFactory(module, contextProvider);
  }

  @Override
  public SubscriptionManager get() {
    // getSystemService returns null when the service is unavailable; the cast lets null through,
    // so checkNotNull then throws NullPointerException and injection fails instead of yielding
    // null.
    return Preconditions.checkNotNull(
            (SubscriptionManager)contextProvider.get().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
