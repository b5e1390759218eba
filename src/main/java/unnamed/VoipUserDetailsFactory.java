/*
 * Supplies a new VoipUserDetailsManager on every get from four providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipUserDetailsFactory implements Factory<VoipUserDetailsManager> {
  private final Provider<AppPreferences> accountProvider;

  private final Provider<ConfigRepository> sessionProvider;

  private final Provider<StringStore> settingsProvider;

  private final Provider<VoipUserDetailsHolder> userDetailsHolderProvider;

  private VoipUserDetailsFactory(Provider<AppPreferences> accountProvider,
      Provider<ConfigRepository> sessionProvider, Provider<StringStore> settingsProvider,
      Provider<VoipUserDetailsHolder> userDetailsHolderProvider) {
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.userDetailsHolderProvider = userDetailsHolderProvider;
  }

  @Override
  public VoipUserDetailsManager get() {
    // Building the manager runs refreshUserDetails at once, so each get reads the current user,
    // host and stored password, and may notify the holder it receives.
    return new VoipUserDetailsManager(accountProvider.get(), sessionProvider.get(),
        settingsProvider.get(), userDetailsHolderProvider.get());
  }

  public static VoipUserDetailsFactory create(Provider<AppPreferences> accountProvider,
      Provider<ConfigRepository> sessionProvider, Provider<StringStore> settingsProvider,
      Provider<VoipUserDetailsHolder> userDetailsHolderProvider) {
    return new VoipUserDetailsFactory(accountProvider, sessionProvider, settingsProvider, userDetailsHolderProvider);
  }
}
