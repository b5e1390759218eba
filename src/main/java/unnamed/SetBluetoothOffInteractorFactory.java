/*
 * Dagger factory that returns a new SetBluetoothOffInteractor on each get() call, built around the
 * BluetoothSystem its provider yields at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetBluetoothOffInteractorFactory implements Factory<SetBluetoothOffInteractor> {
    private final Provider<BluetoothSystem> bluetoothManagerProvider;

    public SetBluetoothOffInteractorFactory(final Provider<BluetoothSystem> bluetoothManagerProvider) {
        this.bluetoothManagerProvider = bluetoothManagerProvider;
    }

    @Override
    public SetBluetoothOffInteractor get() {
        return new SetBluetoothOffInteractor(bluetoothManagerProvider.get());
    }
}
