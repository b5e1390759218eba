/*
 * Request body for the Push service's version 3 confirmCommRead method, which carries one token
 * and expects an empty result.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal @ApiMethod(service = "Push", version = "3", method = "confirmCommRead") public final class ConfirmCommReadRequest implements ApiRequest<EmptyApiResult>
{
	/**
	 * Gson writes this under the JSON key token.
	 */
	@SerializedName("token") private final String token;

	public ConfirmCommReadRequest(String token)
	{
		this.token = token;
	}

	@Override public Class<EmptyApiResult> getResponseClass()
	{
		return EmptyApiResult.class;
	}
}
