package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

/** The job queue's connection check (JobStorage) over the app's ConnectionMonitor, as ConnectionMonitorAdapterFactory wraps it. */
public final class ConnectionMonitorAdapter implements JobStorage {
    public final ConnectionMonitor connectionMonitor;

    public ConnectionMonitorAdapter(ConnectionMonitor connectionMonitor) {
        this.connectionMonitor = connectionMonitor;
    }
}
