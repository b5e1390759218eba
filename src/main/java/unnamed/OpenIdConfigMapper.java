/*
 * Maps the OpenID DTO to an OpenIdConfig.
 */
package unnamed;

public final class OpenIdConfigMapper extends AbstractMapper<OpenIdConfigDto, OpenIdConfig> {

	@Override public final OpenIdConfig map(OpenIdConfigDto value) {
		return toOpenIdConfig(value);
	}

	/**
	 * A null showExitConfirmation becomes true, so only an explicit false turns the prompt off;
	 * value itself must be non-null.
	 */
	public static OpenIdConfig toOpenIdConfig(OpenIdConfigDto value) {
		return new OpenIdConfig(value.url, value.returnUrlRegEx,
				value.showExitConfirmation == null || value.showExitConfirmation);
	}
}
