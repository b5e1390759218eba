package unnamed;


@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0003\u0004\u0005\u00a8\u0006\u0006"},
   d2 = {"Lcom/elrefen/accountwidget/subscriptions/domain/WidgetSubscriptionError;", "", "()V", "Lcom/elrefen/accountwidget/subscriptions/domain/NoCurrentWidgetSubscriptionError;", "Lcom/elrefen/accountwidget/subscriptions/domain/AuthWidgetSubscriptionError;", "Lcom/elrefen/accountwidget/subscriptions/domain/NoDataWidgetSubscriptionError;", "accountwidget_movistarARDisabledRelease"}
)
public abstract class WidgetSubscriptionError {
   private WidgetSubscriptionError() {
   }

   // Gives subclasses access to the private constructor.
   public WidgetSubscriptionError(byte marker) {
      this();
   }
}
