/*
 * Binds AudioSystem to BluetoothSystemAndroid. get() fetches the Bluetooth system from the graph
 * and passes it to proxyProvideAudioSystem, which null-checks it and returns it as the
 * AudioSystem. The constructor is private, so the factory is built only through create.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.messenger.audio.AudioSystem;
import com.elrefen.messenger.audio.BluetoothSystemAndroid;

public final class AudioSystemFactory implements Factory<AudioSystem> {
    private final LegacyAndroidModule module;
    private final Provider<BluetoothSystemAndroid> bluetoothSystemProvider;

    private AudioSystemFactory(LegacyAndroidModule module, Provider<BluetoothSystemAndroid> bluetoothSystemProvider) {
        this.module = module;
        this.bluetoothSystemProvider = bluetoothSystemProvider;
    }

    public static AudioSystemFactory create(LegacyAndroidModule module, Provider<BluetoothSystemAndroid> bluetoothSystemProvider) {
        return new AudioSystemFactory(module, bluetoothSystemProvider);
    }

    public static AudioSystem proxyProvideAudioSystem(BluetoothSystemAndroid bluetoothSystemAndroid) {
        return (AudioSystem) Preconditions
          .checkNotNull(bluetoothSystemAndroid,
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final AudioSystem get() {
        return proxyProvideAudioSystem(this.bluetoothSystemProvider.get());
    }
}
