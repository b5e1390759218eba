package unnamed;

/**
 * Carries no parameters; only the service, method and response class are defined.
 */
@StubId(serviceName = "3", method = "getSoundStickers", value = "Pushtotalk")
@Internal
public final class GetSoundStickersRequest implements ApiRequest<GetSoundStickersResponse> {

    @Override
    public final Class<GetSoundStickersResponse> getResponseClass() {
        return GetSoundStickersResponse.class;
    }
}
