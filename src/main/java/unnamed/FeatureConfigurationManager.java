/*
 * Keeps the latest feature configuration objects pushed in through the setters. The constructor
 * seeds Configuration, and the other three stay null until their setters run. Besides
 * getConfiguration, getVoipDisableConfig is the only reader, and it falls back to a shared default
 * when nothing was set.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.core.operations.apiResponse.common.ConversationsPrefetchingConfig;
import com.elrefen.messenger.core.operations.apiResponse.common.MultiPhotoMomentsConfigInfo;
import com.elrefen.messenger.voip.network.operation.response.VoipDisableConfig;

public final class FeatureConfigurationManager implements FeatureConfiguration {
    /**
     * Created once when the class loads and shared by every instance.
     */
    protected static final MultiPhotoMomentsConfigInfo DEFAULT_MULTI_PHOTO_MOMENTS_CONFIG = new MultiPhotoMomentsConfigInfo();
    protected static final VoipDisableConfig DEFAULT_VOIP_DISABLE_CONFIG = new VoipDisableConfig();
    private MultiPhotoMomentsConfigInfo multiPhotoMomentsConfigInfo;
    private ConversationsPrefetchingConfig conversationsPrefetchingConfig;
    private VoipDisableConfig voipDisableConfig;
    /**
     * Public and also replaceable through setConfiguration, so code that reads the field directly
     * sees whichever value was assigned last.
     */
    public Configuration configuration;

    public FeatureConfigurationManager(Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final void setMultiPhotoMomentsConfigInfo(MultiPhotoMomentsConfigInfo multiPhotoMomentsConfigInfo) {
        this.multiPhotoMomentsConfigInfo = multiPhotoMomentsConfigInfo;
    }

    @Override
    public final void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final void setVoipDisableConfig(VoipDisableConfig voipDisableConfig) {
        this.voipDisableConfig = voipDisableConfig;
    }

    @Override
    public final void setConversationsPrefetchingConfig(ConversationsPrefetchingConfig conversationsPrefetchingConfig) {
        this.conversationsPrefetchingConfig = conversationsPrefetchingConfig;
    }

    @Override
    public final Configuration getConfiguration() {
        return this.configuration;
    }

    public final VoipDisableConfig getVoipDisableConfig() {
        VoipDisableConfig voipDisableConfig = this.voipDisableConfig;
        // Null means setVoipDisableConfig was never called or was given null. The warning is
        // logged on every such call, not only the first.
        if (voipDisableConfig == null) {
            Logger.w("FeatureConfigurationManager", "VoipDisableConfig config was not initialized");
            voipDisableConfig = DEFAULT_VOIP_DISABLE_CONFIG;
        }
        return voipDisableConfig;
    }
}
