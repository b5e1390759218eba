package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\t\u001a\u00020\nH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/messenger/support/area/ui/action/OpenSupportTopicActionCommand;", "Lcom/elrefen/messenger/ui/component/view/actions/ActionCommand;", "activity", "Landroid/app/Activity;", "supportTopic", "Lcom/elrefen/support/area/domain/SupportTopic;", "urlNavigator", "Lcom/elrefen/web/action/UrlNavigator;", "(Landroid/app/Activity;Lcom/elrefen/support/area/domain/SupportTopic;Lcom/elrefen/web/action/UrlNavigator;)V", "execute", "", "app_movistarARAllsdkRelease"})
public final class OpenSupportTopicActionCommand implements ActionCommand {
    private final Activity activity;
    private final SupportTopic supportTopic;
    private final UrlNavigator urlNavigator;

    public OpenSupportTopicActionCommand(Activity activity, SupportTopic supportTopic, UrlNavigator urlNavigator) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(supportTopic, "supportTopic");
        Intrinsics.checkParameterIsNotNull(urlNavigator, "urlNavigator");
        this.activity = activity;
        this.supportTopic = supportTopic;
        this.urlNavigator = urlNavigator;
    }

    @Override // com.elrefen.messenger.ui.component.view.actions.ActionCommand
    public final void execute() {
        this.urlNavigator.forUrl(this.supportTopic.url).withAuthentication(true).navigate(this.activity);
    }
}
