package unnamed;


import kotlin.jvm.internal.Intrinsics;

import com.elrefen.userevents.domain.UserEvents;

@Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0001\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0011\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0096\u0002J\u0011\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\tH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/userevents/domain/usecases/SendUserEvent;",
        "", "userEventsRepository", "Lcom/elrefen/userevents/data/UserEventRepository;",
        "(Lcom/elrefen/userevents/data/UserEventRepository;)V", "invoke", "", "event",
        "Lcom/elrefen/userevents/domain/UserEvents;", "", "user-events_release"})
public final class SendUserEvent {
    private UserEventRepository userEventsRepository;

    public SendUserEvent(UserEventRepository userEventsRepository) {
        Intrinsics.checkParameterIsNotNull(userEventsRepository, "userEventsRepository");
        this.userEventsRepository = userEventsRepository;
    }

    public final void invoke(UserEvents event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.userEventsRepository.sendUserEvent(event);
    }

    public final void sendRawEvent(String event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.userEventsRepository.apiClient.sendUserEvent(event);
    }
}
