/*
 * Fetches the sound sticker catalogue from the server and turns the reply into a
 * SoundStickersCollection.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.push2talk.domain.SoundStickersCollection;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.common.GetSoundsAndFiltersException;
import com.elrefen.neo.core.Neo;

public final class SoundStickersFetcher {

    private final Neo neo;
    private final SoundStickersBuilder soundStickersBuilder;

    public SoundStickersFetcher(Neo neo, SoundStickersBuilder soundStickersBuilder) {
        this.neo = neo;
        this.soundStickersBuilder = soundStickersBuilder;
    }

    final Promise<SoundStickersCollection, GetSoundsAndFiltersException, Void> fetchSoundStickers() {
        // Success goes through soundStickersBuilder.build; any ApiError becomes a fresh
        // GetSoundsAndFiltersException, and the error's details are dropped.
        return neo.request(new GetSoundStickersRequest())
                .thenOrFail(soundStickersBuilder::build,
                        apiError -> mapError(apiError));
    }

    private static GetSoundsAndFiltersException mapError(ApiError apiError) {
        return new GetSoundsAndFiltersException();
    }
}
