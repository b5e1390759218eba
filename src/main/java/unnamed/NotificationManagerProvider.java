/*
 * Supplies the system NotificationManager by asking the Context from its provider for the
 * notification service on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerProvider implements Factory<NotificationManager> {
  private final LegacyAndroidModule module;

  private final Provider<Context> contextProvider;

  public NotificationManagerProvider(LegacyAndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final NotificationManager get() {
    // The "notification" key is the value of Context.NOTIFICATION_SERVICE; a null service result
    // throws NullPointerException rather than reaching the code that receives it.
    return Preconditions.checkNotNull((NotificationManager) contextProvider.get().getSystemService("notification"),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
