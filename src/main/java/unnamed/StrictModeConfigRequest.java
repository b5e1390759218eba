/*
 * Request for getStrictModeConfig, version 3 of module Appconfig, whose reply is parsed into
 * StrictModeConfig.
 */
package unnamed;

@ApiEndpoint(
   module = "Appconfig",
   version = "3",
   method = "getStrictModeConfig"
)
public final class StrictModeConfigRequest implements ApiRequest<StrictModeConfig> {
	@Override
	public final Class<StrictModeConfig> getResponseClass() {
		return StrictModeConfig.class;
	}
}
