package unnamed;

import com.elrefen.messenger.util.SystemUtils;

/**
 * Whether the APN issue diagnostic can run on this device: not when the device's model is on the
 * list of devices it is known not to work on. ConnectivityChecksFactory keeps the answer in the
 * repository's storage.
 */
public final class IsApnIssueDiagnosticSupported {
    private final SystemUtils systemUtils;
    public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    private final GetIncompatibleDevicesList getIncompatibleDevicesList;

    public IsApnIssueDiagnosticSupported(SystemUtils systemUtils,
            ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository,
            GetIncompatibleDevicesList getIncompatibleDevicesList) {
        this.systemUtils = systemUtils;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.getIncompatibleDevicesList = getIncompatibleDevicesList;
    }

    public boolean isCompatible() {
        return !getIncompatibleDevicesList.invoke().has(SystemUtils.getModel());
    }
}
