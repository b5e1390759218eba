package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/messenger/support/area/ui/action/OpenSupportTopicActionCommandFactory;", "", "activity", "Landroid/app/Activity;", "urlNavigator", "Lcom/elrefen/web/action/UrlNavigator;", "(Landroid/app/Activity;Lcom/elrefen/web/action/UrlNavigator;)V", "create", "Lcom/elrefen/messenger/support/area/ui/action/OpenSupportTopicActionCommand;", "supportTopic", "Lcom/elrefen/support/area/domain/SupportTopic;", "app_movistarARAllsdkRelease"})
public final class OpenSupportTopicActionCommandFactory {
    public final Activity activity;
    public final UrlNavigator urlNavigator;

    public OpenSupportTopicActionCommandFactory(Activity activity, UrlNavigator urlNavigator) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(urlNavigator, "urlNavigator");
        this.activity = activity;
        this.urlNavigator = urlNavigator;
    }
}
