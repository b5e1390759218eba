package unnamed;


import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u000e\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003\u00a8\u0006\u0004", d2 = {"mapDTOToVoicemailConfig",
        "Lcom/elrefen/messenger/voicemail/domain/VoicemailConfig;", "voicemailSettingsDTO",
        "Lcom/elrefen/messenger/settings/data/api/domain/VoicemailSettingsDTO;", "app_movistarARAllsdkRelease"})
public final class VoicemailConfigMapper {
   public static final VoicemailConfig mapDTOToVoicemailConfig(SettingsBuilder voicemailSettingsDTO) {
      Intrinsics.checkParameterIsNotNull(voicemailSettingsDTO, "voicemailSettingsDTO");
      return new VoicemailConfig(voicemailSettingsDTO.enabled);
   }
}
