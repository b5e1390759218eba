/*
 * Dagger factory for ContactsApiErrorHandler; its constructor is private, so it is created only
 * through of. Each get call resolves the event listener from its provider and wraps it in a new
 * handler.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsApiErrorHandlerFactory implements Factory<ContactsApiErrorHandler>
{
    private final Provider<ContactsEventListener> listenerProvider;

    private ContactsApiErrorHandlerFactory(Provider<ContactsEventListener> listenerProvider)
    {
        this.listenerProvider = listenerProvider;
    }

    public static ContactsApiErrorHandlerFactory of(Provider<ContactsEventListener> listenerProvider)
    {
        return new ContactsApiErrorHandlerFactory(listenerProvider);
    }

    @Override
    public final ContactsApiErrorHandler get()
    {
        return new ContactsApiErrorHandler(listenerProvider.get());
    }
}
