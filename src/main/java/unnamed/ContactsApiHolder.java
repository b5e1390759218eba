/*
 * Wraps the key-value storage that ContactsApiGateway uses for its paging tokens.
 */
package unnamed;

public final class ContactsApiHolder
{
    public final KeyValueStorage apiClient;

    public ContactsApiHolder(KeyValueStorage apiClient)
    {
        this.apiClient = apiClient;
    }
}
