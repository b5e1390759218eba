package unnamed;


import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0001\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001b\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/usersettings/domain/VisitHighlightedSetting;",
        "", "repository", "Lcom/elrefen/usersettings/data/UserSettingsRepository;",
        "(Lcom/elrefen/usersettings/data/UserSettingsRepository;)V", "invoke", "", "settingId", "", "settingKey",
        "user-settings_release"})
public final class VisitHighlightedSetting {
    private final UserSettingsRepository repository;

    public VisitHighlightedSetting(UserSettingsRepository repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final void invoke(String settingId, String settingKey) {
        Intrinsics.checkParameterIsNotNull(settingId, "settingId");
        this.repository.visitHighlightedSetting(settingId, settingKey);
    }
}
