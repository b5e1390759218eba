/*
 * Provides the platform AlarmManager by asking the provided Context for the alarm system service
 * on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.AlarmManager;
import android.content.Context;

public final class AlarmManagerFactory implements Factory<AlarmManager> {

  private final AppModule module;
  private final Provider<Context> contextProvider;

  private AlarmManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AlarmManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AlarmManagerFactory(module, contextProvider);
  }

  /**
   * The context is fetched anew per call; if getSystemService returns null, checkNotNull throws a
   * NullPointerException carrying the message below instead of handing null to the graph.
   */
  @Override
  public AlarmManager get() {
    return Preconditions.checkNotNull(
        (AlarmManager) this.contextProvider.get().getSystemService(Context.ALARM_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
