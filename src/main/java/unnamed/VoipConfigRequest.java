/*
 * Describes the server call that returns a VoipConfig. Gson sends the capability version and
 * installation id under the JSON keys given in SerializedName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(group = "Voip", method = "getVoipConfig", version = "3")
@Internal
public final class VoipConfigRequest implements ApiRequest<VoipConfig> {
    @SerializedName("capability_version")
    private final int capabilityVersion;

    @SerializedName("installationId")
    private final String installationId;

    public VoipConfigRequest(String installationId) {
        // Every request reports capability version 1.
        this.capabilityVersion = 1;
        this.installationId = installationId;
    }

    @Override
    public final Class<VoipConfig> getResponseClass() {
        // Tells the request layer which class to decode the response into.
        return VoipConfig.class;
    }
}
