/*
 * Reports whether the latest login attempt is still inside the configured timeout window, measured
 * against lastLoginAttempt, which callers set from System.nanoTime.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LoginStatus {
	public boolean active = false;
	public long lastLoginAttempt = 0;
	private final ChatRoomProvider manager;

	private final ConnectionConfig config;

	LoginStatus(final ChatRoomProvider manager, final ConnectionConfig config) {
		this.manager = manager;
		this.config = config;
	}

	public final boolean isInProgress() {
		final long nanoTime = System.nanoTime() - lastLoginAttempt;
		// This local shadows the public active field, which the method neither reads nor writes.
		boolean active = false;

		// loginTimeout is in milliseconds and is converted to nanoseconds; for example, 30000 ms
		// becomes 30,000,000,000 ns, so an attempt made 10 s ago returns true.
		if (nanoTime < TimeUnit.NANOSECONDS.convert(this.config.loginTimeout, TimeUnit.MILLISECONDS)) {
			active = true;
		}

		LogFacade.info("LoginStatus", String.format("Last login attempt %d, Login timeout %d, result is %d " +
		 " so, loginStatus is %b", this.lastLoginAttempt, this.config.loginTimeout,nanoTime, active ));
		return active;
	}
}
