package unnamed;

import com.elrefen.messenger.core.operations.apiResponse.common.ConversationsPrefetchingConfig;
import com.elrefen.messenger.core.operations.apiResponse.common.MultiPhotoMomentsConfigInfo;
import com.elrefen.messenger.voip.network.operation.response.VoipDisableConfig;

/**
 * The app's settings as AppContextProvider serves them (AppContext): the fetched feature configs,
 * kept by the feature configuration manager; the voip settings over the call quality config, which are
 * the call settings as last stored.
 */
public final class ConversationSource implements AppContext {
    private final FeatureConfigurationManager featureConfiguration;
    private VoipSettings voipSettings;

    public ConversationSource(FeatureConfigurationManager featureConfiguration, VoipSettings voipSettings) {
        this.featureConfiguration = featureConfiguration;
        this.voipSettings = voipSettings;
    }

    @Override
    public VoipSettings getCallSettings() {
        return voipSettings;
    }

    @Override
    public void setCallSettings(VoipSettings callSettings) {
        this.voipSettings = callSettings;
    }

    @Override
    public VoipSettings getVoipSettings() {
        return voipSettings;
    }

    @Override
    public void setMultiPhotoMomentsConfigInfo(MultiPhotoMomentsConfigInfo multiPhotoMomentsConfigInfo) {
        featureConfiguration.setMultiPhotoMomentsConfigInfo(multiPhotoMomentsConfigInfo);
    }

    @Override
    public void setConfiguration(Configuration configuration) {
        featureConfiguration.setConfiguration(configuration);
    }

    @Override
    public void setVoipDisableConfig(VoipDisableConfig voipDisableConfig) {
        featureConfiguration.setVoipDisableConfig(voipDisableConfig);
    }

    @Override
    public void setConversationsPrefetchingConfig(ConversationsPrefetchingConfig conversationsPrefetchingConfig) {
        featureConfiguration.setConversationsPrefetchingConfig(conversationsPrefetchingConfig);
    }

    @Override
    public Configuration getConfiguration() {
        return featureConfiguration.getConfiguration();
    }
}
