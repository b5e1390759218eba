package unnamed;


import com.elrefen.userevents.domain.UserEvents;

@Metadata(
        mv = {1, 1, 13},
        d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u000bH\u0016R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\f"},
        d2 = {"Lcom/elrefen/messenger/login/task/UserActivityTask;", "Lcom/elrefen/messenger/login/task/LoginTask;", "sendUserEvent", "Lcom/elrefen/userevents/domain/usecases/SendUserEvent;", "(Lcom/elrefen/userevents/domain/usecases/SendUserEvent;)V", "getSendUserEvent", "()Lcom/elrefen/userevents/domain/usecases/SendUserEvent;", "setSendUserEvent", "canRunInBackground", "", "execute", "", "app_brandAllsdkRelease"}
)
public final class UserActivityTask implements LoginTask {
    private SendUserEvent sendUserEvent;

    public boolean canRunInBackground() {
        return true;
    }

    public void execute() {
        this.sendUserEvent.invoke(UserEvents.ACTIVITY);
    }

    public UserActivityTask(SendUserEvent sendUserEvent) {
        this.sendUserEvent = sendUserEvent;
    }
}
