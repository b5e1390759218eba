package unnamed;


import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\t\u0010\u0003\u001a\u00020\u0004H\u0096\u0002\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/core/adapter/swrve/GetSwrveConfigAdapter;", "Lcom/elrefen/messenger/swrve/adapter/GetSwrveConfig;", "()V", "invoke", "Lcom/elrefen/messenger/swrve/domain/SwrveConfig;", "app_movistarARAllsdkRelease"})
public final class GetSwrveConfigAdapter implements GetSwrveConfig {
    @Override
    public final SwrveConfig getConfig() {
        int parseInt = Integer.parseInt("0");
        Boolean defaultEnabled = AppDefaults.DEFAULT_ENABLED;
        Intrinsics.checkExpressionValueIsNotNull(defaultEnabled, "BuildConfig.IS_ANALYTICS_TRACKING_ENABLED");
        boolean booleanValue = defaultEnabled;
        return new SwrveConfig(parseInt, "YOUR_SWRVE_API_KEY", booleanValue);
    }
}
