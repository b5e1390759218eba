package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.i18n.phonenumbers.ShortNumberInfo;

public final class ShortNumberInfoFactory implements Factory<ShortNumberInfo> {
  private final LegacyAndroidModule module;

  public ShortNumberInfoFactory(LegacyAndroidModule module) {
    this.module = module;
  }

  /**
   * ShortNumberInfo.getInstance() returns a shared instance, so every call yields the same object.
   */
  @Override
  public ShortNumberInfo get() {
    return Preconditions.checkNotNull(
        ShortNumberInfo.getInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
