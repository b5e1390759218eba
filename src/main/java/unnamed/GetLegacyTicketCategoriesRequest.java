package unnamed;

/** Asks for the categories a legacy ticket can be opened about. */
@ApiEndpoint(service = "LegacyTicketing", version = "3", method = "getCategories")
public final class GetLegacyTicketCategoriesRequest implements ApiRequest<LegacyTicketCategoriesDTO> {
    @Override
    public Class<LegacyTicketCategoriesDTO> getResponseClass() {
        return LegacyTicketCategoriesDTO.class;
    }
}
