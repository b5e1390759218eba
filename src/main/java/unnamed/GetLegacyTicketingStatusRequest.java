package unnamed;

/** Asks whether legacy tickets can be opened. */
@ApiEndpoint(service = "LegacyTicketing", version = "3", method = "getFeatureStatus")
public final class GetLegacyTicketingStatusRequest implements ApiRequest<GetFeatureStatusResponseDTO> {
    @Override
    public Class<GetFeatureStatusResponseDTO> getResponseClass() {
        return GetFeatureStatusResponseDTO.class;
    }
}
