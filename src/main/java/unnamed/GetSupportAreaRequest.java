package unnamed;

/** Calls the Support service's getSupportArea method: the modules of the support area screen. */
@ApiEndpoint(method = "getSupportArea", service = "Support", version = "1")
@Internal
public final class GetSupportAreaRequest implements ApiRequest<SupportAreaDTO> {
    @Override
    public Class<SupportAreaDTO> getResponseClass() {
        return SupportAreaDTO.class;
    }
}
