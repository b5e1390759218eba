/*
 * One-method contract to turn Bluetooth audio on, implemented by SetBluetoothOnInteractor.
 */
package unnamed;

public interface SetBluetoothOnAction {

    void execute();
}
