/*
 * Bundles the contacts API client, the two response mappers and an error handler provider, and
 * keeps the paging tokens for contact metadata sync in key-value storage. The primary token lives
 * under the next-page key and the secondary token under the pending-page key. Each token has its
 * own save and clear method, and only the primary one can be read back here.
 */
package unnamed;

import javax.inject.Provider;

import com.annimon.stream.Optional;
import com.elrefen.contacts.network.ContactsApiClient;

public final class ContactsApiGateway
{
    public final ContactsApiClient apiClient;
    public final ContactSyncRequestMapper snapshotMapper;
    public final ContactDeltaMapper deltaMapper;
    public final ContactsApiHolder apiHolder;
    /**
     * Kept as a Provider, so resolving a handler is deferred until get is called on it.
     */
    public final Provider<ContactsApiErrorHandler> errorHandler;

    public ContactsApiGateway(final ContactsApiClient apiClient,
                              final ContactSyncRequestMapper snapshotMapper,
                              final ContactDeltaMapper deltaMapper,
                              final ContactsApiHolder apiHolder,
                              final Provider<ContactsApiErrorHandler> errorHandler)
    {
        this.apiClient = apiClient;
        this.snapshotMapper = snapshotMapper;
        this.deltaMapper = deltaMapper;
        this.apiHolder = apiHolder;
        this.errorHandler = errorHandler;
    }

    public final Optional<String> getPrimaryToken()
    {
        // A null result from storage becomes an empty Optional rather than null.
        return Optional.ofNullable(apiHolder.apiClient.getString2(PreferenceKeys.CONTACT_METADATA_NEXT_PAGE));
    }

    public final void savePrimaryToken(final String token)
    {
        apiHolder.apiClient.putString2(PreferenceKeys.CONTACT_METADATA_NEXT_PAGE, token);
    }

    public final void clearPrimaryToken()
    {
        apiHolder.apiClient.remove2(PreferenceKeys.CONTACT_METADATA_NEXT_PAGE);
    }

    public final void saveSecondaryToken(final String token)
    {
        apiHolder.apiClient.putString2(PreferenceKeys.CONTACT_METADATA_PENDING_PAGE, token);
    }

    public final void clearSecondaryToken()
    {
        apiHolder.apiClient.remove2(PreferenceKeys.CONTACT_METADATA_PENDING_PAGE);
    }
}
