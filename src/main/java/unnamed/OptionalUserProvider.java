/*
 * Supplies the current local user, if any, as a com.annimon.stream Optional taken from the
 * CurrentUser provider; UserIdProvider consumes this same type to derive a user id.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.annimon.stream.Optional;

public final class OptionalUserProvider implements Factory<Optional<LocalUser>> {
  private final LegacyAndroidModule module;

  private final Provider<CurrentUser> provider;

  private OptionalUserProvider(LegacyAndroidModule module, Provider<CurrentUser> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static OptionalUserProvider create(LegacyAndroidModule module, Provider<CurrentUser> provider) {
    return new OptionalUserProvider(module, provider);
  }

  @Override
  public final Optional<LocalUser> get() {
    // Unwraps with orElse(null) and rewraps with ofNullable, so an absent user becomes an empty
    // Optional and the null check never fires.
    return Preconditions.checkNotNull(Optional.ofNullable(provider.get().getLocalUser().orElse(null)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
