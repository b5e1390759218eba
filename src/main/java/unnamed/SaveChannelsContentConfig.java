package unnamed;


import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0015\u0010\u0005\u001a\u00020\u00062\n\u0010\u0007\u001a\u00060\bj\u0002`\tH\u0086\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n"}, d2 = {"Lcom/elrefen/content/domain/SaveChannelsContentConfig;", "", "channelsConfigRepository", "Lcom/elrefen/content/repository/ChannelsConfigRepository;", "(Lcom/elrefen/content/repository/ChannelsConfigRepository;)V", "invoke", "", "config", "Lcom/elrefen/content/repository/ChannelsContentConfigData;", "Lcom/elrefen/content/domain/ChannelsContentConfig;", "chat_movistarARRelease"}, mv = {1, 1, 13})
public final class SaveChannelsContentConfig {
    private final ChannelsConfigRepository channelsConfigRepository;

    public SaveChannelsContentConfig(ChannelsConfigRepository channelsConfigRepository) {
        Intrinsics.checkParameterIsNotNull(channelsConfigRepository, "channelsConfigRepository");
        this.channelsConfigRepository = channelsConfigRepository;
    }

    public final void invoke(ChannelsContentConfigData config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        ChannelsConfigRepository channelsConfigRepository = this.channelsConfigRepository;
        Intrinsics.checkParameterIsNotNull(config, "config");
        ChannelsConfigStorage channelsConfigStorage = channelsConfigRepository.storage;
        Intrinsics.checkParameterIsNotNull(config, "receiver$0");
        StoredChannelsConfig storedConfig = new StoredChannelsConfig(config.contentConfig);
        Intrinsics.checkParameterIsNotNull(storedConfig, "config");
        KeyValueStorage keyValueStorage = channelsConfigStorage.keyValueStorage;
        SharedPreferenceKey showZeroLimitsAlertKey = (SharedPreferenceKey) PreferenceKeys.channelsShowZeroLimitsAlert;
        Boolean showZeroLimitsAlert = storedConfig.showZeroLimitsAlert;
        keyValueStorage.putBoolean(showZeroLimitsAlertKey, showZeroLimitsAlert != null ? showZeroLimitsAlert.booleanValue() : false);
    }
}
