/*
 * Turns Bluetooth audio on by calling connect on the BluetoothSystem after a debug log; it keeps
 * no state of its own.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class SetBluetoothOnInteractor implements SetBluetoothOnAction {

    private final BluetoothSystem bluetoothManager;

    public SetBluetoothOnInteractor(final BluetoothSystem bluetoothManager) {
        this.bluetoothManager = bluetoothManager;
    }

    @Override
    public void execute() {
        Logger.d("SetBluetoothOffInteractor", "setBluetoothOn()");
        bluetoothManager.connect();
    }
}
