/*
 * Supplies a brand-new MediaPlayer on each get(), so no two injection sites share a player and
 * each holder is responsible for releasing its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.media.MediaPlayer;

public final class MediaPlayerProvider implements Factory<MediaPlayer> {
  private final LegacyAndroidModule module;

  private MediaPlayerProvider(LegacyAndroidModule module) {
    this.module = module;
  }

  public static MediaPlayerProvider create(LegacyAndroidModule module) {
    return new MediaPlayerProvider(module);
  }

  @Override
  public final MediaPlayer get() {
    return Preconditions.checkNotNull(new MediaPlayer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
