/*
 * Request for version 3 of the Accountrecovery service's getEntryPointUrl method, declaring
 * EntryPointUrlResponse as the reply type.
 */
package unnamed;

@ApiMethod(service = "Accountrecovery", version = "3", method = "getEntryPointUrl")
public final class EntryPointUrlQuery implements ApiRequest<EntryPointUrlResponse> {

  @Override
  public final Class<EntryPointUrlResponse> getResponseClass() {
    return EntryPointUrlResponse.class;
  }
}
