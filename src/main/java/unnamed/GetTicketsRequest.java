package unnamed;

/** Calls the Ticketing getTickets method, version 3, without parameters; the reply is parsed as TicketsListDTO. */
@ApiEndpoint(method = "getTickets", service = "Ticketing", version = "3")
@Internal
public final class GetTicketsRequest implements ApiRequest<TicketsListDTO> {
    @Override
    public Class<TicketsListDTO> getResponseClass() {
        return TicketsListDTO.class;
    }
}
