/*
 * Auto-login contract: configure it with setConfig, then tryAutoLogin returns a result or empty.
 */
package unnamed;

import com.annimon.stream.Optional;

public interface AutoLoginStrategy {
	Optional<AutoLoginResult> tryAutoLogin();
	void setConfig(AutoLoginRequestConfig config);
}
