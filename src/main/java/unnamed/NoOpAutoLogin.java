/*
 * Auto-login strategy that ignores its config and always returns empty, so no auto-login takes
 * place.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class NoOpAutoLogin implements AutoLoginStrategy {
	@Override public final Optional<AutoLoginResult> tryAutoLogin() {
		return Optional.empty();
	}

	@Override public final void setConfig(AutoLoginRequestConfig config) {
	}
}
