package unnamed;

import com.annimon.stream.Optional;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"Lcom/elrefen/core/adapter/apprating/GetAppRatingConfigAdapter;", "Lcom/elrefen/adapter/GetAppRatingConfig;", "getMVNOSessionConfig", "Lcom/elrefen/messenger/config/usecase/GetMVNOSessionConfig;", "(Lcom/elrefen/messenger/config/usecase/GetMVNOSessionConfig;)V", "getGetMVNOSessionConfig", "()Lcom/elrefen/messenger/config/usecase/GetMVNOSessionConfig;", "getAppRatingConfig", "Lcom/elrefen/domain/model/AppRatingConfig;", "app_exampleARAllsdkRelease"})
public final class GetAppRatingConfigAdapter implements GetAppRatingConfig {
    private final GetMVNOSessionConfig getMVNOSessionConfig;

    @Override
    public AppRatingConfig getAppRatingConfig() {
        // The session config's app rating form url is ChatSettings' label, the one url of it that nothing else reads.
        Optional<String> appRatingFormUrl = this.getMVNOSessionConfig.getConfig().getLabel();
        Intrinsics.checkExpressionValueIsNotNull(appRatingFormUrl, "getMVNOSessionConfig.exe\u2026teSync().appRatingFormUrl");
        return new AppRatingConfig(appRatingFormUrl);
    }

    public GetAppRatingConfigAdapter(GetMVNOSessionConfig getMVNOSessionConfig) {
        Intrinsics.checkParameterIsNotNull(getMVNOSessionConfig, "getMVNOSessionConfig");
        this.getMVNOSessionConfig = getMVNOSessionConfig;
    }
}
