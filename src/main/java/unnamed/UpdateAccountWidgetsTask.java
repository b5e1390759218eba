package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u000f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\b\u0010\b\u001a\u00020\tH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/core/adapter/accountwidget/task/UpdateAccountWidgetsTask;", "Lcom/elrefen/messenger/login/task/LoginTask;", "Lcom/elrefen/messenger/login/task/RenewSessionTask;", "updateAccountWidgetAction", "Lcom/elrefen/accountwidget/action/UpdateAccountWidgetAction;", "(Lcom/elrefen/accountwidget/action/UpdateAccountWidgetAction;)V", "canRunInBackground", "", "execute", "", "app_exampleARAllsdkRelease"})
public final class UpdateAccountWidgetsTask implements LoginTask, BackgroundTask {
    private final UpdateAccountWidgetAction updateAccountWidgetAction;

    @Override
    public boolean canRunInBackground() {
        return true;
    }

    @Override
    public void execute() {
    }

    public UpdateAccountWidgetsTask(UpdateAccountWidgetAction updateAccountWidgetAction) {
        Intrinsics.checkParameterIsNotNull(updateAccountWidgetAction, "updateAccountWidgetAction");
        this.updateAccountWidgetAction = updateAccountWidgetAction;
    }
}
