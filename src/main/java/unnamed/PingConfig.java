/*
 * Three mutable ping flags, all true by default; toString labels fixedPingManagerEnabled as
 * isFixedPingManagerEnabledInFullCommState.
 */
package unnamed;

public final class PingConfig {

	public boolean isEnabled = true;

	public boolean isAdaptablePingEnabled = true;

	public boolean fixedPingManagerEnabled = true;

	@Override
	public final String toString() {
		return "PingConfig [isEnabled=" + isEnabled + ", isAdaptablePingEnabled=" + isAdaptablePingEnabled
				+ ", isFixedPingManagerEnabledInFullCommState=" + fixedPingManagerEnabled + "]";
	}

}
