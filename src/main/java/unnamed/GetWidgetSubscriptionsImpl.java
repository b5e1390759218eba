package unnamed;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0-\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J;\u0010\u0002\u001a$\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0003j\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005`\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0096\u0002\u00a8\u0006\f"},
   d2 = {"com/elrefen/accountwidget/AccountWidgetModule$provideGetWidgetSubscriptions$1", "Lcom/elrefen/accountwidget/subscriptions/domain/GetWidgetSubscriptions;", "invoke", "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/accountwidget/subscriptions/domain/WidgetSubscriptionsOptions;", "Lcom/elrefen/accountwidget/subscriptions/domain/WidgetSubscriptionError;", "", "Lcom/elrefen/deferred/SimplePromise;", "appWidgetId", "", "refresh", "", "accountwidget_movistarARDisabledRelease"}
)
public final class GetWidgetSubscriptionsImpl implements GetWidgetSubscriptions {
   final DeferredFactory deferredFactory;

   GetWidgetSubscriptionsImpl(DeferredFactory deferredFactory) {
      this.deferredFactory = deferredFactory;
   }

   @Override
   public final Promise<WidgetSubscriptionsOptions, WidgetSubscriptionError, Unit> invoke() {
      Deferred2 result = this.deferredFactory.build();
      result.reject(new NoDataWidgetSubscriptionError());
      Intrinsics.checkExpressionValueIsNotNull(result, "result");
      return (Promise) result;
   }
}
