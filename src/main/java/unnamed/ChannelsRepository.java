/*
 * Keeps the featured-channels data in a BehaviorSubject, which replays the latest value to each
 * new subscriber, and persists every successful result. Success from a full load and success from
 * a refresh both store the data under the CHANNELS key and then emit it. A failed full load emits
 * the stored copy or, when there is none, ends the subject with the error. A failed refresh only
 * logs.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;

import com.elrefen.commons.log.Logger;
import com.elrefen.content.network.ContentAPIError;

public class ChannelsRepository {
    public final BehaviorSubject<FeaturedChannelsDTO> behaviorSubject;
    public final ChannelsStorage storage;
    public final ContentAPIClient contentAPIClient;

    public ChannelsRepository(ChannelsStorage channelsStorage, ContentAPIClient contentAPIClient) {
        this.storage = channelsStorage;
        this.contentAPIClient = contentAPIClient;
        this.behaviorSubject = BehaviorSubject.create();
    }

    private final void storeAndPublish(FeaturedChannelsDTO featuredChannels) {
        storage.keyValueStorage.put((StorageKey) ContentStorageKey.CHANNELS, featuredChannels);
        behaviorSubject.onNext(featuredChannels);
    }

    public static final void onGetAllChannelsSuccess(ChannelsRepository repository, FeaturedChannelsDTO featuredChannels) {
        repository.storeAndPublish(featuredChannels);
    }

    // Falls back to the stored channels; only reports the error when nothing is stored.
    public static final void onGetAllChannelsError(ChannelsRepository repository, ContentAPIError error, FeaturedChannelsDTO storedChannelsData) {
        if (storedChannelsData == null) {
            // onError terminates the BehaviorSubject, so every later onNext, including one from a
            // successful refresh, reaches no subscriber.
            repository.behaviorSubject.onError((Throwable) error);
            return;
        }
        repository.behaviorSubject.onNext(storedChannelsData);
    }

    public static final void onChannelsRefreshSuccess(ChannelsRepository repository, FeaturedChannelsDTO featuredChannels) {
        repository.storeAndPublish(featuredChannels);
    }

    public static final void onChannelsRefreshError(ContentAPIError error) {
        Logger.e("CHANNELS_REPOSITORY", "Channels load failed due to " + error.getMessage());
    }
}
