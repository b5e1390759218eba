/*
 * Dagger factory that supplies the DeveloperSettingsFlag binding. get takes a
 * DeveloperSettingsFlagAdapter from its provider and returns that same object, typed as the flag
 * interface. Building the factory through create fixes the provider. The provider is asked on each
 * get call, so every call yields whatever the provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DeveloperSettingsFlagFactory implements Factory<DeveloperSettingsFlag> {
    private final UserSettingsAdapterModule module;
    private final Provider<DeveloperSettingsFlagAdapter> developerSettingsFlagAdapterProvider;

    private DeveloperSettingsFlagFactory(UserSettingsAdapterModule userSettingsAdapterModule, Provider<DeveloperSettingsFlagAdapter> provider) {
        this.module = userSettingsAdapterModule;
        this.developerSettingsFlagAdapterProvider = provider;
    }

    public static DeveloperSettingsFlagFactory create(UserSettingsAdapterModule userSettingsAdapterModule, Provider<DeveloperSettingsFlagAdapter> provider) {
        return new DeveloperSettingsFlagFactory(userSettingsAdapterModule, provider);
    }

    /**
     * Callers can provide the flag without a factory instance. A null argument fails the Kotlin
     * check. Otherwise the argument itself is returned through the cast, so the result is the same
     * reference, not a new object.
     */
    public static DeveloperSettingsFlag provideDeveloperSettingsFlag(DeveloperSettingsFlagAdapter developerSettingsFlagAdapter) {
        Intrinsics.checkParameterIsNotNull(developerSettingsFlagAdapter, "developerSettingsFlagAdapter");
        return Preconditions.checkNotNull((DeveloperSettingsFlag) developerSettingsFlagAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final DeveloperSettingsFlag get() {
        return provideDeveloperSettingsFlag(this.developerSettingsFlagAdapterProvider.get());
    }
}
