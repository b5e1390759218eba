/*
 * Dagger factory for PersonalDataContext. get pulls a date format and device info from its
 * providers and passes both to SettingsModule.providePersonalDataContext. That method reads the
 * device ID and builds a new context each time, so nothing is cached at this level.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsCodecFactory implements Factory<PersonalDataContext> {
    private final SettingsModule settingsModule;
    private final Provider<PersonalDataDateFormat> dateFormatProvider;
    private final Provider<AndroidDeviceInfo> deviceInfoProvider;

    private SettingsCodecFactory(SettingsModule settingsModule, Provider<PersonalDataDateFormat> dateFormatProvider, Provider<AndroidDeviceInfo> deviceInfoProvider) {
        this.settingsModule = settingsModule;
        this.dateFormatProvider = dateFormatProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static SettingsCodecFactory create(SettingsModule settingsModule, Provider<PersonalDataDateFormat> dateFormatProvider, Provider<AndroidDeviceInfo> deviceInfoProvider) {
        return new SettingsCodecFactory(settingsModule, dateFormatProvider, deviceInfoProvider);
    }

    public static PersonalDataContext providePersonalDataContext(PersonalDataDateFormat personalDataDateFormat, AndroidDeviceInfo androidDeviceInfo) {
        // Because this method is static, it can be called with values already in hand, without the
        // providers. If the module returns null, checkNotNull throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(SettingsModule.providePersonalDataContext(personalDataDateFormat, androidDeviceInfo), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PersonalDataContext get() {
        // The date format provider is called before the device info provider, following Java's
        // left-to-right argument order.
        return providePersonalDataContext(this.dateFormatProvider.get(), this.deviceInfoProvider.get());
    }
}
