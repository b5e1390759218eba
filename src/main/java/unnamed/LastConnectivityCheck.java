package unnamed;

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;

/** A no-connectivity check the diagnostics showed, and when. */
public final class LastConnectivityCheck {
    public final NoConnectivityCheck check;
    public final long lastTime;

    public LastConnectivityCheck(NoConnectivityCheck check, long lastTime) {
        this.check = check;
        this.lastTime = lastTime;
    }
}
