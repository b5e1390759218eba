package unnamed;


@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\u0010\b\u0002\u0010\u0004\u001a\n\u0018\u00010\u0005j\u0004\u0018\u0001`\u0006H\u00a6\u0002\u00a2\u0006\u0002\u0010\u0007\u00a8\u0006\b"},
   d2 = {"Lcom/elrefen/accountwidget/action/UpdateAccountWidgetAction;", "", "invoke", "", "appWidgetID", "", "Lcom/elrefen/accountwidget/domain/AppWidgetID;", "(Ljava/lang/Integer;)V", "accountwidget_movistarARDisabledRelease"}
)
public interface UpdateAccountWidgetAction {
}
