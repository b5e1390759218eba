package unnamed;

/**
 * Each get() builds a new manager. Its constructor reads account, host and password at once and
 * may notify the holder.
 */
public final class VoipUserDetailsFactory implements DependencyFactory<VoipUserDetailsManager> {
  private final DependencyProvider<AppPreferences> accountProvider;

  private final DependencyProvider<ConfigRepository> sessionProvider;

  private final DependencyProvider<StringStore> settingsProvider;

  private final DependencyProvider<VoipUserDetailsHolder> userDetailsHolderProvider;

  private VoipUserDetailsFactory(DependencyProvider<AppPreferences> accountProvider,
      DependencyProvider<ConfigRepository> sessionProvider, DependencyProvider<StringStore> settingsProvider,
      DependencyProvider<VoipUserDetailsHolder> userDetailsHolderProvider) {
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.userDetailsHolderProvider = userDetailsHolderProvider;
  }

  @Override
  public VoipUserDetailsManager get() {
    // The manager publishes changes to the holder obtained here, so listeners must observe that
    // same holder instance.
    return new VoipUserDetailsManager(accountProvider.get(), sessionProvider.get(),
        settingsProvider.get(), userDetailsHolderProvider.get());
  }

  public static VoipUserDetailsFactory create(DependencyProvider<AppPreferences> accountProvider,
      DependencyProvider<ConfigRepository> sessionProvider, DependencyProvider<StringStore> settingsProvider,
      DependencyProvider<VoipUserDetailsHolder> userDetailsHolderProvider) {
    return new VoipUserDetailsFactory(accountProvider, sessionProvider, settingsProvider, userDetailsHolderProvider);
  }
}
