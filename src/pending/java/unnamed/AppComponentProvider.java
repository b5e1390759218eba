/*
 * Builds the AppComponent that ComponentHolderProvider later serves as ComponentHolder. get()
 * draws one value from each of nine providers, for AppSettings, CurrentUser, SystemInfo,
 * EncProvider, SharedPreferences, OutgoingCallChooserSettings, CallChoicePreferenceSetter, Clock
 * and ResourceWrapper, and passes them to a new AppComponent in that order. Each call yields a
 * fresh component; any sharing depends on how the graph wraps this factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class AppComponentProvider implements Factory<AppComponent> {
  private final LegacyAndroidModule module;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Supplies CurrentUser, the same type OptionalUserProvider reads the local user from.
   */
  private final Provider<CurrentUser> currentUserProvider;

  private final Provider<SystemInfo> systemInfoProvider;

  private final Provider<EncProvider> encProviderProvider;

  /**
   * Supplies the SharedPreferences passed fifth to AppComponent.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<OutgoingCallChooserSettings> outgoingCallChooserSettingsProvider;

  private final Provider<CallChoicePreferenceSetter> callChoicePreferenceSetterProvider;

  /**
   * Supplies the Clock passed eighth to AppComponent; HeadsetStateManagerProvider also takes a
   * Clock provider.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<ResourceWrapper> resourceWrapperProvider;

  private AppComponentProvider(LegacyAndroidModule module, Provider<AppSettings> appSettingsProvider, Provider<CurrentUser> currentUserProvider, Provider<SystemInfo> systemInfoProvider, Provider<EncProvider> encProviderProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<OutgoingCallChooserSettings> outgoingCallChooserSettingsProvider, Provider<CallChoicePreferenceSetter> callChoicePreferenceSetterProvider, Provider<Clock> clockProvider, Provider<ResourceWrapper> resourceWrapperProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.currentUserProvider = currentUserProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.encProviderProvider = encProviderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.outgoingCallChooserSettingsProvider = outgoingCallChooserSettingsProvider;
    this.callChoicePreferenceSetterProvider = callChoicePreferenceSetterProvider;
    this.clockProvider = clockProvider;
    this.resourceWrapperProvider = resourceWrapperProvider;
  }

  /**
   * Only way to build this factory; its ten parameters must stay in this order, which get() and
   * the AppComponent constructor mirror.
   */
  public static AppComponentProvider create(LegacyAndroidModule module, Provider<AppSettings> appSettingsProvider, Provider<CurrentUser> currentUserProvider, Provider<SystemInfo> systemInfoProvider, Provider<EncProvider> encProviderProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<OutgoingCallChooserSettings> outgoingCallChooserSettingsProvider, Provider<CallChoicePreferenceSetter> callChoicePreferenceSetterProvider, Provider<Clock> clockProvider, Provider<ResourceWrapper> resourceWrapperProvider) {
    return new AppComponentProvider(module, appSettingsProvider, currentUserProvider, systemInfoProvider, encProviderProvider, sharedPreferencesProvider, outgoingCallChooserSettingsProvider, callChoicePreferenceSetterProvider, clockProvider, resourceWrapperProvider);
  }

  @Override
  public final AppComponent get() {
    // All nine dependencies are resolved before construction, in the order of the AppComponent
    // parameters; if any provider throws, no component is built.
    AppSettings appSettings = appSettingsProvider.get();
    CurrentUser currentUser = currentUserProvider.get();
    SystemInfo systemInfo = systemInfoProvider.get();
    EncProvider encProvider = encProviderProvider.get();
    SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
    OutgoingCallChooserSettings outgoingCallChooserSettings = outgoingCallChooserSettingsProvider.get();
    CallChoicePreferenceSetter callChoicePreferenceSetter = callChoicePreferenceSetterProvider.get();
    Clock clock = clockProvider.get();
    ResourceWrapper resourceWrapper = resourceWrapperProvider.get();
    // The check cannot fail here, because a new expression never evaluates to null.
    return Preconditions.checkNotNull(new AppComponent(appSettings, currentUser, systemInfo, encProvider, sharedPreferences, outgoingCallChooserSettings, callChoicePreferenceSetter, clock, resourceWrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
