/*
 * Field-less request for the sound sticker catalogue; its reply is parsed as
 * GetSoundStickersResponse and consumed by SoundStickersFetcher.
 */
package unnamed;

@ApiRequestInfo(serviceName = "Pushtotalk", serviceVersion = "3", method = "getSoundStickers")
@Internal
public final class GetSoundStickersRequest implements ApiRequest<GetSoundStickersResponse> {

    @Override
    public final Class<GetSoundStickersResponse> getResponseClass() {
        return GetSoundStickersResponse.class;
    }
}
