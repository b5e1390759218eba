package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

@Metadata(mv = {1, 1, 13}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J$\u0010\u0007\u001a\u001e\u0012\u0004\u0012\u00020\t\u0012\b\u0012\u00060\nj\u0002`\u000b\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\f0\bH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/voicemail/use_case/ioc/GetVoicemailConfigInteractor;",
        "Lcom/elrefen/messenger/voicemail/use_case/GetVoicemailConfig;", "settingsRepository",
        "Lcom/elrefen/messenger/settings/data/SettingsRepository;",
        "(Lcom/elrefen/messenger/settings/data/SettingsRepository;)V", "getSettingsRepository",
        "()Lcom/elrefen/messenger/settings/data/SettingsRepository;", "execute", "Lcom/elrefen/deferred/Promise;",
        "Lcom/elrefen/messenger/voicemail/domain/VoicemailConfig;", "Ljava/lang/Exception;", "Lkotlin/Exception;",
        "Lcom/elrefen/messenger/settings/domain/SettingGetProgress;", "app_movistarARAllsdkRelease"})
public final class VoicemailConfigInteractor implements GetVoicemailConfig {
    private final SyncedSettingsStore settingsRepository;

    public VoicemailConfigInteractor(SyncedSettingsStore settingsRepository) {
        Intrinsics.checkParameterIsNotNull(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final Promise<VoicemailConfig, Exception, OptionalValue<VoicemailConfig>> execute() {
        Promise promise = this.settingsRepository.get("voicemailSettings");
        Intrinsics.checkExpressionValueIsNotNull(promise, "settingsRepository.get<V\u2026VoicemailSettingsDTO.KEY)");
        return DeferredBinder.bind(promise, (ActionRunner.Mode2) ActionRunner.Mode2.companion.defaultMode,
                (Function1) value -> {
                    SettingsBuilder configDTO = (SettingsBuilder) value;
                    Intrinsics.checkParameterIsNotNull(configDTO, "configDTO");
                    return VoicemailConfigMapper.mapDTOToVoicemailConfig(configDTO);
                },
                (Function1) value -> {
                    Exception exception = (Exception) value;
                    Intrinsics.checkParameterIsNotNull(exception, "exception");
                    return exception;
                },
                (Function1) value -> {
                    OptionalValue settingGetProgress = (OptionalValue) value;
                    Intrinsics.checkParameterIsNotNull(settingGetProgress, "settingGetProgress");
                    Optional optional = settingGetProgress.getValue();
                    Intrinsics.checkExpressionValueIsNotNull(optional, "settingGetProgress.localData");
                    VoicemailConfig voicemailConfig;
                    if (optional.isPresent()) {
                        Object localData = settingGetProgress.getValue().get();
                        Intrinsics.checkExpressionValueIsNotNull(localData, "settingGetProgress.localData.get()");
                        voicemailConfig = VoicemailConfigMapper.mapDTOToVoicemailConfig((SettingsBuilder) localData);
                    } else {
                        voicemailConfig = null;
                    }
                    Optional optional1 = Optional.ofNullable(voicemailConfig);
                    return new OptionalValue<>(optional1);
                });
    }
}
