/*
 * Declares a Bluetooth audio component: connecting and disconnecting, state and device queries,
 * and listeners told when a device or its audio link connects or disconnects.
 */
package unnamed;

public interface BluetoothSystem {
    boolean isConnected();

    boolean isAudioRouted();

    void connect();

    void disconnect();

    int getConnectionState();

    String getActiveState();

    String getStatus();

    void addListener(BluetoothListener listener);

    void removeListener(BluetoothListener listener);

    String getDeviceAddress();

    String getDeviceName();

    int getDeviceType();

    public interface BluetoothListener {
        void onDeviceConnected();

        void onDeviceDisconnected();

        void onAudioConnected();

        void onAudioDisconnected();
    }
}
