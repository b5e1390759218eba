package unnamed;

import com.elrefen.commons.log.Logger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "run"}
)
public final class NonAuthenticatedActivationTask implements Runnable {
   public final PushBL manager;

   @Override
   public final void run() {
      try {
         final List notificationsToSubscribeTo = PushBL.getListOfNonAuthenticatedPushFlagsToSubscribeTo();
         @Metadata(
            mv = {1, 1, 13},
            d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0005H\n\u00a2\u0006\u0002\b\u0006",
            d2 = {"<anonymous>", "", "token", "", "notifications", "", "invoke"}
         )
         final class SubscribedCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object tokenArg, Object notificationsArg) {
               String token = (String) tokenArg;
               List notifications = (List) notificationsArg;
               Intrinsics.checkParameterIsNotNull(token, "token");
               Intrinsics.checkParameterIsNotNull(notifications, "notifications");
               Logger.d("Push", "Non authenticated push subscribed with " + notifications);
               PushBL.updateNotAuthenticatedPushSubscriptions(NonAuthenticatedActivationTask.this.manager, token, notificationsToSubscribeTo);
               return Unit.INSTANCE;
            }

            SubscribedCallback() {
               super(2);
            }
         }
         PushBL.access$activatePushWithCallback(this.manager, notificationsToSubscribeTo, (Function2) (new SubscribedCallback()));
      } finally {
         this.manager.isActivatingTheNonAuthenticatedPush.set(false);
      }

   }

   public NonAuthenticatedActivationTask(PushBL manager) {
      this.manager = manager;
   }
}
