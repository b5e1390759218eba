package unnamed;

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;

/**
 * The connectivity diagnostics' settings as the session last gave them (a), and what the
 * diagnostics showed last, kept in the app's storage: the last no-connectivity check with the time
 * it was shown, and the times the APN-lite and SIM-in-slot-two feedbacks were shown.
 */
public class ConnectivityDiagnosticsRepository {
    private final ConfigSource configSource;
    public ConnectivityDiagnosticsConfigDTO config;
    public final KeyValueStorage storage;

    public ConnectivityDiagnosticsRepository(ConfigSource configSource, KeyValueStorage storage) {
        this.configSource = configSource;
        this.storage = storage;
    }

    public void a(ConnectivityDiagnosticsConfigDTO config) {
        this.config = config;
    }

    /** The check shown last with its time, or null when none is kept. */
    public LastConnectivityCheck getLastConnectivityCheck() {
        String check = storage.getString(PreferenceKeys.LAST_NO_CONNECTIVITY_CHECK);
        return check == null ? null
                : new LastConnectivityCheck(NoConnectivityCheck.valueOf(check), getLastNoConnectivityDiagnosticShownTime());
    }

    public void setLastNoConnectivityDiagnosticShown(LastConnectivityCheck lastCheck) {
        storage.putString(PreferenceKeys.LAST_NO_CONNECTIVITY_CHECK, lastCheck.check.name());
        setLastNoConnectivityDiagnosticShownTime(lastCheck.lastTime);
    }

    /** Forgets the check; the time it was shown stays. */
    public void resetLastConnectivityCheck() {
        storage.remove(PreferenceKeys.LAST_NO_CONNECTIVITY_CHECK);
    }

    public long getLastNoConnectivityDiagnosticShownTime() {
        return storage.getLong(PreferenceKeys.LAST_NO_CONNECTIVITY_DIAGNOSTIC_TIME, 0L);
    }

    public void setLastNoConnectivityDiagnosticShownTime(long time) {
        storage.putLong(PreferenceKeys.LAST_NO_CONNECTIVITY_DIAGNOSTIC_TIME, time);
    }
}
