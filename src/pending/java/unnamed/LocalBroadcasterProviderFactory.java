/*
 * Supplies a LocalBroadcaster by wrapping the helper that LocalBroadcastHelper.getInstance returns
 * for the provided context in a new LocalBroadcasterImpl.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class LocalBroadcasterProviderFactory implements Factory<LocalBroadcaster> {

  private final AppModule module;
  private final Provider<Context> contextProvider;

  public LocalBroadcasterProviderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcaster get() {
    // Each call fetches the context and builds a new wrapper; the null check cannot fail on a
    // freshly constructed object.
    Context context = this.contextProvider.get();
    return Preconditions.checkNotNull(
        new LocalBroadcasterImpl(LocalBroadcastHelper.getInstance(context)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
