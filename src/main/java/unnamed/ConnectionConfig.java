/*
 * Mutable holder of connection timing values tied to one ChatSessionHolder; each setter stores its
 * argument without any check, so zero or negative values are kept as given.
 */
package unnamed;

public final class ConnectionConfig {

	public final ChatSessionHolder settings;

	public long lastUpdate = 0;

	public long interval = 120000;

	public long timeout = 10000;

	public long startTime = 0;

	public float factor = 2;

	public long pingInterval = 6000;

	/**
	 * Package-private, unlike the other timing fields, so code outside the package can change it
	 * only through setLoginTimeout.
	 */
	long loginTimeout = 10000;

	public final void setLastUpdate(long j) {
		this.lastUpdate = j;
	}

	public final void setInterval(long j) {
		this.interval = j;
	}

	public final void setTimeout(long j) {
		this.timeout = j;
	}

	public final void setStartTime(long j) {
		this.startTime = j;
	}

	public final void setFactor(float f) {
		this.factor = f;
	}

	public final void setPingInterval(long j) {
		this.pingInterval = j;
	}

	public final void setLoginTimeout(long timeoutMs) {
		this.loginTimeout = timeoutMs;
	}

	public ConnectionConfig(ChatSessionHolder settings) {
		this.settings = settings;
	}
}
