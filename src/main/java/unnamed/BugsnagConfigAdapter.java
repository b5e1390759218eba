package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\t\u0010\u0003\u001a\u00020\u0004H\u0096\u0002\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/core/adapter/logging/bugsnag/GetBugsnagConfigAdapter;", "Lcom/elrefen/logging/bugsnag/GetBugsnagConfig;", "()V", "invoke", "Lcom/elrefen/logging/bugsnag/BugsnagConfig;", "app_sampleBrandAllsdkRelease"})
public final class BugsnagConfigAdapter implements BugsnagConfigProvider {
    @Override
    public final BugsnagConfig invoke() {
        Boolean bool = AppDefaults.BUGSNAG_ENABLED;
        Intrinsics.checkExpressionValueIsNotNull(bool, "BuildConfig.BUGSNAG_ENABLED");
        return new BugsnagConfig(bool.booleanValue(), "release", "", "sampleBrand");
    }
}
