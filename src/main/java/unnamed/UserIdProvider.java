/*
 * Derives the current user's id as a String from the Optional<LocalUser> binding, which
 * OptionalUserProvider produces; nothing is cached, so the id reflects the user at the moment of
 * each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.annimon.stream.Optional;

public final class UserIdProvider implements Factory<String> {
  private final LegacyAndroidModule module;

  private final Provider<Optional<LocalUser>> optionalUserProvider;

  private UserIdProvider(LegacyAndroidModule module,
      Provider<Optional<LocalUser>> optionalUserProvider) {
    this.module = module;
    this.optionalUserProvider = optionalUserProvider;
  }

  public static UserIdProvider create(LegacyAndroidModule module,
      Provider<Optional<LocalUser>> optionalUserProvider) {
    return new UserIdProvider(module, optionalUserProvider);
  }

  @Override
  public final String get() {
    Optional<LocalUser> optionalUser = optionalUserProvider.get();
    // An absent user yields an empty id
    return Preconditions.checkNotNull(optionalUser.isPresent() ? optionalUser.get().getUserId() : "",
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
