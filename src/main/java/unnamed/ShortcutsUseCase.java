package unnamed;


import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J%\u0010\u0007\u001a\u001e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t\u0012\b\u0012\u00060\u000bj\u0002`\f\u0012\u0004\u0012\u00020\r0\bH\u0096\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/messenger/conversations/recentsv2/usecase/GetShortcuts;", "", "getMultiplanState", "Lcom/elrefen/multiplan/GetMultiplanState;", "getCommsHubConfig", "Lcom/elrefen/commshub/domain/GetCommsHubConfig;", "(Lcom/elrefen/multiplan/GetMultiplanState;Lcom/elrefen/commshub/domain/GetCommsHubConfig;)V", "invoke", "Lcom/elrefen/deferred/Promise;", "", "Lcom/elrefen/commshub/domain/Shortcut;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "", "app_movistarARAllsdkRelease"})
public final class ShortcutsUseCase {
    public final GetMultiplanState multiplanState;
    public final GetCommsHubConfig commsHubConfig;

    public ShortcutsUseCase(GetMultiplanState getMultiplanState, GetCommsHubConfig getCommsHubConfig) {
        Intrinsics.checkParameterIsNotNull(getMultiplanState, "getMultiplanState");
        Intrinsics.checkParameterIsNotNull(getCommsHubConfig, "getCommsHubConfig");
        this.multiplanState = getMultiplanState;
        this.commsHubConfig = getCommsHubConfig;
    }
}
