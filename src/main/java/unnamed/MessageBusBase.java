package unnamed;

import com.squareup.otto.Bus;

/**
 * The app's message bus (Otto's Bus): subscribers register with onItemAdded and leave with
 * onItemRemoved, and onItemUpdated posts an event to the @Subscribe methods of its type.
 */
public abstract class MessageBusBase extends Bus implements JobEventListener {
    protected MessageBusBase(ThreadMode threadMode) {
        super(threadMode.enforcer);
    }

    @Override
    public void onItemAdded(Object subscriber) {
        register(subscriber);
    }

    @Override
    public void onItemRemoved(Object subscriber) {
        unregister(subscriber);
    }

    @Override
    public void onItemUpdated(Object event) {
        post(event);
    }
}
