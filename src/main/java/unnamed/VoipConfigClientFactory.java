/*
 * Supplies Dagger with a new VoipConfigClient on each get(), built from three providers: a flags
 * mapper, a request client and the device info. Because the factory is in the client's package, it
 * can call the client's package-private constructor. The constructor of this factory is private,
 * so create() is the way in. Note that the client's constructor takes the request client second
 * and the device info third, an order this factory follows.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class VoipConfigClientFactory implements Factory<VoipConfigClient> {
    private final Provider<VoipFlagsMapper> voipFlagsMapperProvider;
    private final Provider<Neo> neoProvider;
    private final Provider<AndroidDeviceInfo> deviceInfoProvider;

    private VoipConfigClientFactory(Provider<VoipFlagsMapper> voipFlagsMapperProvider,
                                    Provider<Neo> neoProvider,
                                    Provider<AndroidDeviceInfo> deviceInfoProvider) {
        this.voipFlagsMapperProvider = voipFlagsMapperProvider;
        this.neoProvider = neoProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static VoipConfigClientFactory create(
            Provider<VoipFlagsMapper> voipFlagsMapperProvider,
            Provider<Neo> neoProvider,
            Provider<AndroidDeviceInfo> deviceInfoProvider) {
        return new VoipConfigClientFactory(voipFlagsMapperProvider, neoProvider, deviceInfoProvider);
    }

    @Override
    public final VoipConfigClient get() {
        // Each provider is read once per get(), so one client holds the instances current at that
        // call.
        VoipFlagsMapper voipFlagsMapper = voipFlagsMapperProvider.get();
        Neo neo = neoProvider.get();
        AndroidDeviceInfo deviceInfo = deviceInfoProvider.get();
        return new VoipConfigClient(voipFlagsMapper, neo, deviceInfo);
    }
}
