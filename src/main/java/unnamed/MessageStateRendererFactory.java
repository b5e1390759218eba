/*
 * Dagger factory that builds a new MessageStateRenderer on each get(), handing it the provided
 * MessageActionsPresenter as its error handler.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageStateRendererFactory
implements Factory<MessageStateRenderer> {
    private final Provider<MessageActionsPresenter> errorHandlerProvider;

    public MessageStateRendererFactory(Provider<MessageActionsPresenter> provider) {
        this.errorHandlerProvider = provider;
    }

    @Override
    public final MessageStateRenderer get() {
        return new MessageStateRenderer(this.errorHandlerProvider.get());
    }
}
