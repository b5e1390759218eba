/*
 * Dagger factory for OwnUserFilter whose private constructor leaves the static create() as the
 * only way to build it. Each get() builds a new filter from the preferences supplied at that
 * moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OwnUserFilterFactory implements Factory<OwnUserFilter> {
  private final Provider<AppPreferences> profileProvider;

  private OwnUserFilterFactory(Provider<AppPreferences> profileProvider) {
    this.profileProvider = profileProvider;
  }

  @Override
  public OwnUserFilter get() {
    return new OwnUserFilter(profileProvider.get());
  }

  public static OwnUserFilterFactory create(Provider<AppPreferences> profileProvider) {
    return new OwnUserFilterFactory(profileProvider);
  }
}
