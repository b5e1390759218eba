/*
 * Supplies the platform AudioManager by asking the Context from the stored provider for its
 * "audio" system service on each get() call. If the service comes back null,
 * Preconditions.checkNotNull throws with the given message instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerProvider implements Factory<AudioManager> {
  private final AudioModule module;
  private final Provider<Context> contextProvider;

  public AudioManagerProvider(AudioModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return Preconditions.checkNotNull(
        (AudioManager) contextProvider.get().getSystemService("audio"),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
