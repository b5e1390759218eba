package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006¨\u0006\t"}, d2 = {"Lcom/elrefen/messenger/voicemail/use_case/ioc/EnableVoicemailInteractor;", "Lcom/elrefen/messenger/voicemail/use_case/EnableVoicemail;", "settingsRepository", "Lcom/elrefen/messenger/settings/data/SettingsRepository;", "(Lcom/elrefen/messenger/settings/data/SettingsRepository;)V", "getSettingsRepository", "()Lcom/elrefen/messenger/settings/data/SettingsRepository;", "execute", "", "app_movistarARAllsdkRelease"})
public final class EnableVoicemailInteractor implements EnableVoicemail {
   private final SyncedSettingsStore settingsRepository;

   public EnableVoicemailInteractor(SyncedSettingsStore settingsRepository) {
      Intrinsics.checkParameterIsNotNull(settingsRepository, "settingsRepository");
      this.settingsRepository = settingsRepository;
   }

   @Override
   public final void execute() {
      SettingsBuilder settings = new SettingsBuilder();
      settings.enabled = true;
      this.settingsRepository.set("voicemailSettings", (Setting) settings);
   }
}
