/*
 * Holds the Neo component used for strict-mode calls and supplies two static callbacks: one turns
 * a StrictModeConfig into a StrictModeState, copying ignored names into a HashSet so duplicates
 * collapse, and the other maps every ApiError to null.
 */
package unnamed;

import java.util.HashSet;

public final class StrictModeRequests {
	public final NeoComponent neoComponent;

	public StrictModeRequests(NeoComponent neoComponent) {
		this.neoComponent = neoComponent;
	}

	public static ErrorCallbacks.Mapping.Handler<ApiError, Void> voidResponseMapper() {
		return error -> discard(error);
	}

	private static StrictModeState toStrictModeState(StrictModeConfig config) {
		return new StrictModeState(config.logViolations, new HashSet<>(config.ignoredViolations));
	}

	public static SuccessCallbacks.Mapping.Mapper<StrictModeConfig, StrictModeState> configResponseMapper() {
		return config -> toStrictModeState(config);
	}

	private static final Void discard(ApiError error) {
		return null;
	}
}
