/*
 * Gson-mapped body of the application config response. Each field is filled from the JSON key in
 * its SerializedName; the PIM sync config is read from the pimSyncUrl key, not from a key matching
 * the field name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.core.operations.apiResponse.common.ConversationsPrefetchingConfig;
import com.elrefen.messenger.core.operations.apiResponse.common.MultiPhotoMomentsConfigInfo;
import com.elrefen.messenger.core.operations.apiResponse.common.PIMSyncConfig;
import com.elrefen.messenger.voip.network.operation.response.VoipDisableConfig;

import java.util.HashMap;
import java.util.Map;

public class ApplicationConfig {

    @SerializedName("multiPhotoMomentsConfig")
    public MultiPhotoMomentsConfigInfo multiPhotoMomentsConfig;

    @SerializedName("conversationsPrefetchingConfig")
    public ConversationsPrefetchingConfig conversationsPrefetchingConfig;

    @SerializedName("voipDisableConfig")
    public VoipDisableConfig voipDisableConfig;

    /**
     * Starts as an empty map, so it is non-null on a directly built instance; a statsConfig key in
     * the JSON replaces it.
     */
    @SerializedName("statsConfig")
    public Map<String, Integer> statsConfig = new HashMap<>();

    @SerializedName("pimSyncUrl")
    public PIMSyncConfig pimSyncConfig;

}
