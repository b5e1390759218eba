/*
 * Dagger factory that builds a ContactsApiGateway from five providers. The constructor is private
 * and only stores the providers, so the static of method is the only way to create the factory.
 * Each get call resolves the API client, both mappers and the holder right away, in argument
 * order. It hands over the error handler provider itself, so the gateway resolves handlers later
 * on its own.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.contacts.network.ContactsApiClient;

public final class ContactsApiGatewayFactory implements Factory<ContactsApiGateway>
{
    private final Provider<ContactsApiClient> apiClientProvider;
    private final Provider<ContactSyncRequestMapper> snapshotMapperProvider;
    private final Provider<ContactDeltaMapper> deltaMapperProvider;
    private final Provider<ContactsApiHolder> apiHolderProvider;
    /**
     * This factory never calls get on this provider; it passes the provider whole to each gateway.
     */
    private final Provider<ContactsApiErrorHandler> errorHandlerProvider;

    private ContactsApiGatewayFactory(Provider<ContactsApiClient> apiClientProvider,
                                      Provider<ContactSyncRequestMapper> snapshotMapperProvider,
                                      Provider<ContactDeltaMapper> deltaMapperProvider,
                                      Provider<ContactsApiHolder> apiHolderProvider,
                                      Provider<ContactsApiErrorHandler> errorHandlerProvider)
    {
        this.apiClientProvider = apiClientProvider;
        this.snapshotMapperProvider = snapshotMapperProvider;
        this.deltaMapperProvider = deltaMapperProvider;
        this.apiHolderProvider = apiHolderProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ContactsApiGatewayFactory of(Provider<ContactsApiClient> apiClientProvider,
                                               Provider<ContactSyncRequestMapper> snapshotMapperProvider,
                                               Provider<ContactDeltaMapper> deltaMapperProvider,
                                               Provider<ContactsApiHolder> apiHolderProvider,
                                               Provider<ContactsApiErrorHandler> errorHandlerProvider)
    {
        return new ContactsApiGatewayFactory(apiClientProvider,
                                             snapshotMapperProvider,
                                             deltaMapperProvider,
                                             apiHolderProvider,
                                             errorHandlerProvider);
    }

    @Override
    public final ContactsApiGateway get()
    {
        // A failure in any of the four providers resolved here stops gateway creation. A failing
        // error handler provider only shows up when the gateway calls get on it.
        return new ContactsApiGateway(apiClientProvider.get(),
                                      snapshotMapperProvider.get(),
                                      deltaMapperProvider.get(),
                                      apiHolderProvider.get(),
                                      errorHandlerProvider);
    }
}
