/*
 * Shared part of login replies: a session token and an optional retryLater value in seconds, which
 * decides readiness and the polling delay.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

public abstract class BaseLoginResponse extends LoginStatusBase {
	@SerializedName("sessionToken")
	public String sessionToken;

	@SerializedName("retryLater")
	private Integer retryLater;

	@Override public final String getSessionToken() {
		return sessionToken;
	}

	/**
	 * Ready exactly when the server sent no retryLater.
	 */
	@Override public final boolean isReady() {
		return retryLater == null;
	}

	private static Long toMillis(Integer interval) {
		return interval.intValue() * 1000L;
	}

	/**
	 * Converts seconds to milliseconds, so retryLater 5 gives 5000; the result is empty when the
	 * value is absent.
	 */
	@Override public final Optional<Long> getDelay() {
		return Optional.ofNullable(retryLater)
				.map(BaseLoginResponse::toMillis);
	}
}
