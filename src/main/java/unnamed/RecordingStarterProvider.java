/*
 * Binds RecordingStarterImpl to the RecordingStarter interface. get() takes an instance from the
 * stored provider and returns it after checkNotNull, which throws with the given message on null.
 * Whether callers share one instance depends on the provider passed to create.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecordingStarterProvider implements Factory<RecordingStarter> {
  private final RecordingModule module;
  private final Provider<RecordingStarterImpl> starterProvider;

  private RecordingStarterProvider(RecordingModule module, Provider<RecordingStarterImpl> starterProvider) {
    this.module = module;
    this.starterProvider = starterProvider;
  }

  @Override
  public RecordingStarter get() {
    return Preconditions.checkNotNull(
        starterProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecordingStarterProvider create(RecordingModule module,
      Provider<RecordingStarterImpl> starterProvider) {
    return new RecordingStarterProvider(module, starterProvider);
  }
}
