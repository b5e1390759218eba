/*
 * One-method contract to turn Bluetooth audio off, implemented by SetBluetoothOffInteractor.
 */
package unnamed;

public interface SetBluetoothOffAction {

    void execute();
}
