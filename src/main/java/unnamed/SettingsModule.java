/*
 * Holds the static construction code that the PersonalDataContext and PersonalDataApiClient
 * factories call.
 */
package unnamed;

import com.elrefen.json.Json;
import com.elrefen.neo.core.Neo;

public final class SettingsModule {
    static PersonalDataContext providePersonalDataContext(PersonalDataDateFormat personalDataDateFormat, AndroidDeviceInfo androidDeviceInfo) {
        // The device ID is read from the generator at call time and stored, together with the date
        // format, in a new context.
        return new PersonalDataContext(androidDeviceInfo.deviceIdGenerator.getDeviceId(), personalDataDateFormat);
    }

    static PersonalDataApiClient providePersonalDataApiClient(AndroidDeviceInfo androidDeviceInfo, Neo neo, DeferredFactory deferredFactory, PersonalDataMappers personalDataMappers, PersonalDataContext personalDataContext, TaskRunner taskRunner, Json json) {
        // The client gets its own device ID from a separate getDeviceId call, apart from the
        // context it is also given.
        return new PersonalDataApiClient(androidDeviceInfo.deviceIdGenerator.getDeviceId(), neo, deferredFactory, personalDataMappers, personalDataContext, taskRunner, json);
    }
}
