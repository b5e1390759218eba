package unnamed;

/**
 * Asks for the lines the account may use for IP comms (the line selector's candidates). The tree names no service
 * method for it: the names follow CommsLineRequest's (IpComms, version 3), its sibling that sends the chosen line.
 */
@ApiMethod(
   service = "IpComms",
   method = "getCandidates",
   version = "3"
)
@Internal
public final class GetCandidatesRequest implements ApiRequest<GetIpCommsCandidatesResponse> {
   @Override
   public final Class<GetIpCommsCandidatesResponse> getResponseClass() {
      return GetIpCommsCandidatesResponse.class;
   }
}
