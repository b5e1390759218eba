package unnamed;


@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\u00020\u00032\u000e\u0010\u0004\u001a\n\u0018\u00010\u0005j\u0004\u0018\u0001`\u0006H\u0096\u0002\u00a2\u0006\u0002\u0010\u0007\u00a8\u0006\b"},
   d2 = {"com/elrefen/accountwidget/AccountWidgetModule$provideUpdateAccountWidgetAction$1", "Lcom/elrefen/accountwidget/action/UpdateAccountWidgetAction;", "invoke", "", "appWidgetID", "", "Lcom/elrefen/accountwidget/domain/AppWidgetID;", "(Ljava/lang/Integer;)V", "accountwidget_movistarARDisabledRelease"}
)
public final class UpdateAccountWidgetActionImpl implements UpdateAccountWidgetAction {
   UpdateAccountWidgetActionImpl() {
   }
}
