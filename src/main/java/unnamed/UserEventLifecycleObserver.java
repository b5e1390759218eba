package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.lifecycle.AppToForegroundListener;
import com.elrefen.userevents.domain.UserEvents;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0001\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\bH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/userevents/domain/UserEventLifecycleObserver;",
        "", "sendUserEvent", "Lcom/elrefen/userevents/domain/usecases/SendUserEvent;",
        "(Lcom/elrefen/userevents/domain/usecases/SendUserEvent;)V", "appToForegroundListener",
        "Lcom/elrefen/lifecycle/AppToForegroundListener;", "start", "", "stop", "user-events_release"})
public final class UserEventLifecycleObserver {
    public final AppToForegroundListener appToForegroundListener;
    public SendUserEvent sendUserEvent;

    public UserEventLifecycleObserver(SendUserEvent sendUserEvent) {
        Intrinsics.checkParameterIsNotNull(sendUserEvent, "sendUserEvent");
        this.sendUserEvent = sendUserEvent;
        // Sends an activity event each time the app comes to the foreground
        @Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "", "invoke"})
        final class OnAppToForeground extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                UserEventLifecycleObserver.this.sendUserEvent.invoke(UserEvents.ACTIVITY);
                return Unit.INSTANCE;
            }

            public OnAppToForeground() {
                super(0);
            }
        }
        this.appToForegroundListener = new AppToForegroundListener((Function0) new OnAppToForeground());
    }
}
