/*
 * Turns Bluetooth audio off by calling disconnect on the BluetoothSystem after a debug log; it
 * keeps no state of its own.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class SetBluetoothOffInteractor implements SetBluetoothOffAction {

    private final BluetoothSystem bluetoothManager;

    public SetBluetoothOffInteractor(final BluetoothSystem bluetoothManager) {
        this.bluetoothManager = bluetoothManager;
    }

    @Override
    public void execute() {
        Logger.d("SetBluetoothOffInteractor", "execute()");
        bluetoothManager.disconnect();
    }
}
