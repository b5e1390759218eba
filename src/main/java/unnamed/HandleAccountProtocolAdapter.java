package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B!\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\t\u001a\u00020\nH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/core/adapter/web/HandleAccountProtocolAdapter;", "Lcom/elrefen/web/adapter/HandleAccountProtocol;", "activity", "Landroid/app/Activity;", "openUrlIntentProvider", "Lcom/elrefen/web/usecase/OpenUrlIntentProvider;", "getWebConfiguration", "Lcom/elrefen/web/adapter/GetWebConfiguration;", "(Landroid/app/Activity;Lcom/elrefen/web/usecase/OpenUrlIntentProvider;Lcom/elrefen/web/adapter/GetWebConfiguration;)V", "handle", "", "app_movistarARAllsdkRelease"})
public final class HandleAccountProtocolAdapter implements HandleAccountProtocol {
    private final Activity activity;
    private final OpenUrlIntentProvider openUrlIntentProvider;
    private final GetWebConfiguration getWebConfiguration;

    public HandleAccountProtocolAdapter(Activity activity, OpenUrlIntentProvider openUrlIntentProvider, GetWebConfiguration getWebConfiguration) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(openUrlIntentProvider, "openUrlIntentProvider");
        Intrinsics.checkParameterIsNotNull(getWebConfiguration, "getWebConfiguration");
        this.activity = activity;
        this.openUrlIntentProvider = openUrlIntentProvider;
        this.getWebConfiguration = getWebConfiguration;
    }

    // Opens the first configured URL, if there is one
    @Override
    public final void handle() {
        List<String> urls;
        List list = urls = this.getWebConfiguration.execute().dashboardUrls;
        if (!((Collection) urls).isEmpty()) {
            this.activity.startActivity(this.openUrlIntentProvider.getForAccountDashboard((String) CollectionsKt.first(list)));
        }
    }
}
