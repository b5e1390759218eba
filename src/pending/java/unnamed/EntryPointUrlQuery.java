package unnamed;

/**
 * Takes no parameters. The annotation alone selects the remote method and its version.
 */
@NeoRequest(method = "getEntryPointUrl", module = "Accountrecovery", version = "3")
public final class EntryPointUrlQuery implements ApiRequest<EntryPointUrlResponse> {

  @Override
  public final Class<EntryPointUrlResponse> getResponseClass() {
    return EntryPointUrlResponse.class;
  }
}
