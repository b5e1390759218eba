package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b\u0007\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\tH\u0007J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\u0005\u001a\u00020\fH\u0007¨\u0006\r"}, d2 = {"Lcom/elrefen/messenger/voicemail/VoicemailModule;", "", "()V", "providesDisableVoicemail", "Lcom/elrefen/messenger/voicemail/use_case/DisableVoicemail;", "impl", "Lcom/elrefen/messenger/voicemail/use_case/ioc/DisableVoicemailInteractor;", "providesEnableVoicemail", "Lcom/elrefen/messenger/voicemail/use_case/EnableVoicemail;", "Lcom/elrefen/messenger/voicemail/use_case/ioc/EnableVoicemailInteractor;", "providesGetVoicemailConfig", "Lcom/elrefen/messenger/voicemail/use_case/GetVoicemailConfig;", "Lcom/elrefen/messenger/voicemail/use_case/ioc/VoicemailConfigInteractor;", "app_movistarARAllsdkRelease"})
public final class VoicemailModule {
   public static GetVoicemailConfig providesGetVoicemailConfig(VoicemailConfigInteractor impl) {
      Intrinsics.checkParameterIsNotNull(impl, "impl");
      return (GetVoicemailConfig)impl;
   }

   public static EnableVoicemail providesEnableVoicemail(EnableVoicemailInteractor impl) {
      Intrinsics.checkParameterIsNotNull(impl, "impl");
      return (EnableVoicemail)impl;
   }

   public static DisableVoicemail providesDisableVoicemail(DisableVoicemailInteractor impl) {
      Intrinsics.checkParameterIsNotNull(impl, "impl");
      return (DisableVoicemail)impl;
   }
}
