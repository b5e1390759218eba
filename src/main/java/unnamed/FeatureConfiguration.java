/*
 * Contract for holding feature settings. Four setters store separate configuration objects, but
 * only Configuration can be read back through this interface, and implementations decide what to
 * do with the rest.
 */
package unnamed;

import com.elrefen.messenger.core.operations.apiResponse.common.ConversationsPrefetchingConfig;
import com.elrefen.messenger.core.operations.apiResponse.common.MultiPhotoMomentsConfigInfo;
import com.elrefen.messenger.voip.network.operation.response.VoipDisableConfig;

public interface FeatureConfiguration {
    void setMultiPhotoMomentsConfigInfo(MultiPhotoMomentsConfigInfo multiPhotoMomentsConfigInfo);

    void setConfiguration(Configuration configuration);

    void setVoipDisableConfig(VoipDisableConfig voipDisableConfig);

    void setConversationsPrefetchingConfig(ConversationsPrefetchingConfig conversationsPrefetchingConfig);

    Configuration getConfiguration();
}
