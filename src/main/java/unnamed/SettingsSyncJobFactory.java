/*
 * Dagger factory that supplies a PersonalDataApiClient. get collects seven dependencies from
 * providers and hands them to the static providePersonalDataApiClient. That method delegates to
 * SettingsModule, which builds the client around the device ID read at that moment, and then
 * checks the result for null. Each get builds a new client, because the module constructs one on
 * every call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.json.Json;
import com.elrefen.neo.core.Neo;

public final class SettingsSyncJobFactory implements Factory<PersonalDataApiClient> {
    private final SettingsModule settingsModule;
    private final Provider<AndroidDeviceInfo> deviceInfoProvider;
    private final Provider<Neo> neoProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<PersonalDataMappers> mappersProvider;
    private final Provider<PersonalDataContext> contextProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<Json> jsonProvider;

    private SettingsSyncJobFactory(SettingsModule settingsModule, Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<Neo> neoProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<PersonalDataMappers> mappersProvider, Provider<PersonalDataContext> contextProvider, Provider<TaskRunner> taskRunnerProvider, Provider<Json> jsonProvider) {
        this.settingsModule = settingsModule;
        this.deviceInfoProvider = deviceInfoProvider;
        this.neoProvider = neoProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.mappersProvider = mappersProvider;
        this.contextProvider = contextProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.jsonProvider = jsonProvider;
    }

    public static SettingsSyncJobFactory create(SettingsModule settingsModule, Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<Neo> neoProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<PersonalDataMappers> mappersProvider, Provider<PersonalDataContext> contextProvider, Provider<TaskRunner> taskRunnerProvider, Provider<Json> jsonProvider) {
        return new SettingsSyncJobFactory(settingsModule, deviceInfoProvider, neoProvider, deferredFactoryProvider, mappersProvider, contextProvider, taskRunnerProvider, jsonProvider);
    }

    public static PersonalDataApiClient providePersonalDataApiClient(AndroidDeviceInfo androidDeviceInfo, Neo neo, DeferredFactory deferredFactory, PersonalDataMappers personalDataMappers, PersonalDataContext personalDataContext, TaskRunner taskRunner, Json json) {
        // Being static, this can be called with values already in hand, without the providers.
        // checkNotNull throws a NullPointerException with the given message if the module returns
        // null, so null never reaches a caller.
        return Preconditions.checkNotNull(SettingsModule.providePersonalDataApiClient(androidDeviceInfo, neo, deferredFactory, personalDataMappers, personalDataContext, taskRunner, json), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PersonalDataApiClient get() {
        // Device info, Neo, deferred factory, mappers, context, task runner and Json are obtained
        // in that order. The PersonalDataContext is used as supplied, not built here. Its device
        // ID and the client's come from separate getDeviceId calls.
        return providePersonalDataApiClient(this.deviceInfoProvider.get(), this.neoProvider.get(), this.deferredFactoryProvider.get(), this.mappersProvider.get(), this.contextProvider.get(), this.taskRunnerProvider.get(), this.jsonProvider.get());
    }
}
