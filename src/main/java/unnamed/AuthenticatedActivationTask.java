package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "run"}
)
public final class AuthenticatedActivationTask implements Runnable {
   public final PushBL manager;
   final List notifications;

   @Override
   public final void run() {
      try {
         if (PushBL.shouldPerformRegistration(this.manager, this.notifications)) {
            PushBL.access$activatePushWithCallback(this.manager, this.notifications, (Function2) (new NotificationsCallback(this.manager)));
         }
      } finally {
         this.manager.isActivatingTheAuthenticatedPush.set(false);
      }

   }

   AuthenticatedActivationTask(PushBL manager, List notifications) {
      this.manager = manager;
      this.notifications = notifications;
   }
}
