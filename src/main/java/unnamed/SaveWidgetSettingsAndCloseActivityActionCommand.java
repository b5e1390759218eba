package unnamed;


import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0014\u0010\u0007\u001a\u00020\b2\n\u0010\t\u001a\u00060\nj\u0002`\u000bH\u0002J\u0015\u0010\f\u001a\u00020\b2\n\u0010\t\u001a\u00060\nj\u0002`\u000bH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/accountwidget/ui/SaveWidgetSettingsAndCloseActivityActionCommand;", "", "activity", "Landroid/app/Activity;", "updateAccountWidgetAction", "Lcom/elrefen/accountwidget/action/UpdateAccountWidgetAction;", "(Landroid/app/Activity;Lcom/elrefen/accountwidget/action/UpdateAccountWidgetAction;)V", "finishActivityWithOkResult", "", "appWidgetID", "", "Lcom/elrefen/accountwidget/domain/AppWidgetID;", "invoke", "app_movistarARAllsdkRelease"})
public final class SaveWidgetSettingsAndCloseActivityActionCommand {
    final Activity activity;
    private final UpdateAccountWidgetAction updateAccountWidgetAction;

    public SaveWidgetSettingsAndCloseActivityActionCommand(Activity activity2, UpdateAccountWidgetAction updateAccountWidgetAction2) {
        Intrinsics.checkParameterIsNotNull(activity2, "activity");
        Intrinsics.checkParameterIsNotNull(updateAccountWidgetAction2, "updateAccountWidgetAction");
        this.activity = activity2;
        this.updateAccountWidgetAction = updateAccountWidgetAction2;
    }
}
