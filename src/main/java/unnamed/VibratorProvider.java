/*
 * Supplies the platform Vibrator by asking the Context from the stored provider for its "vibrator"
 * system service on each get(). If the service is null, Preconditions.checkNotNull throws with the
 * given message instead of returning null. Instances come only from create, because the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.os.Vibrator;

public final class VibratorProvider implements Factory<Vibrator> {
  private final AudioModule module;
  private final Provider<Context> contextProvider;

  private VibratorProvider(AudioModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    return Preconditions.checkNotNull(
        (Vibrator) contextProvider.get().getSystemService("vibrator"),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VibratorProvider create(AudioModule module, Provider<Context> contextProvider) {
    return new VibratorProvider(module, contextProvider);
  }
}
