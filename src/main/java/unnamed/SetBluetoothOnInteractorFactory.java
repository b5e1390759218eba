/*
 * Dagger factory that returns a new SetBluetoothOnInteractor on each get() call, built around the
 * BluetoothSystem its provider yields at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetBluetoothOnInteractorFactory implements Factory<SetBluetoothOnInteractor> {
    private final Provider<BluetoothSystem> bluetoothManagerProvider;

    public SetBluetoothOnInteractorFactory(final Provider<BluetoothSystem> bluetoothManagerProvider) {
        this.bluetoothManagerProvider = bluetoothManagerProvider;
    }

    @Override
    public SetBluetoothOnInteractor get() {
        return new SetBluetoothOnInteractor(bluetoothManagerProvider.get());
    }
}
