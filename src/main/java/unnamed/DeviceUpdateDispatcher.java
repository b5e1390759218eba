/*
 * Forwards each LoggingConfig to a single DeviceCache by setting it as the current value, and
 * writes nothing to storage.
 */
package unnamed;

public final class DeviceUpdateDispatcher {

    public final DeviceCache dispatcher;

    public DeviceUpdateDispatcher(DeviceCache dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void applyUpdate(LoggingConfig loggingConfig) {
        dispatcher.setValue(loggingConfig);
    }
}
