/*
 * Exposes libphonenumber's shared PhoneNumberUtil, obtained through getInstance on each get, so
 * every injection sees the same process-wide instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class PhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final LegacyAndroidModule module;

    public PhoneNumberUtilFactory(LegacyAndroidModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    return Preconditions.checkNotNull(
        PhoneNumberUtil.getInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
