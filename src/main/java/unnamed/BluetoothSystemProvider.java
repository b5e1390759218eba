/*
 * Exposes a BluetoothSystemAndroid as the BluetoothSystem type. get() pulls one instance from the
 * stored provider and passes it to the static provideBluetoothSystem, which returns that same
 * object after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.messenger.audio.BluetoothSystemAndroid;

public final class BluetoothSystemProvider implements Factory<BluetoothSystem> {
  private final AudioModule module;
  private final Provider<BluetoothSystemAndroid> bluetoothSystemProvider;

  private BluetoothSystemProvider(AudioModule module, Provider<BluetoothSystemAndroid> bluetoothSystemProvider) {
    this.module = module;
    this.bluetoothSystemProvider = bluetoothSystemProvider;
  }

  @Override
  public BluetoothSystem get() {
    return provideBluetoothSystem(bluetoothSystemProvider.get());
  }

  public static BluetoothSystemProvider create(AudioModule module, Provider<BluetoothSystemAndroid> bluetoothSystemProvider) {
    return new BluetoothSystemProvider(module, bluetoothSystemProvider);
  }

  /**
   * Callable without a factory instance. A null argument makes checkNotNull throw with the
   * message, so callers never receive null. The argument is returned as it is, typed as
   * BluetoothSystem.
   */
  public static BluetoothSystem provideBluetoothSystem(BluetoothSystemAndroid bluetoothSystem) {
    return Preconditions.checkNotNull(
        bluetoothSystem,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
