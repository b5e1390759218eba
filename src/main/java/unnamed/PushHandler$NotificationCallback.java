package unnamed;

/**
 * Puts a parsed data push on the bus, for the parts that handle its kind of message.
 */
public final class PushHandler$NotificationCallback<T> implements ValueAction<T> {
    private final PushHandler pushHandler;

    public PushHandler$NotificationCallback(PushHandler pushHandler) {
        this.pushHandler = pushHandler;
    }

    @Override
    public void execute(T message) {
        pushHandler.bus.dispatch(message);
    }
}
