package unnamed;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.commons.log.Logger;
import com.elrefen.explore.detail.repository.DetailDataError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\u001e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\rH\u0016J&\u0010\u000f\u001a\u00020\b2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00112\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\rH\u0002J\u0016\u0010\u0012\u001a\u00020\b2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0011H\u0002J.\u0010\u0013\u001a\u00020\b2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00112\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\r2\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u001e\u0010\u0016\u001a\u00020\b2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00112\u0006\u0010\u0004\u001a\u00020\u000bH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/elrefen/explore/detail/repository/DetailRepository;", "", "apiClient", "Lcom/elrefen/explore/detail/network/ExploreDetailApiClient;", "cache", "Lcom/elrefen/explore/detail/storage/ExploreDetailCache;", "(Lcom/elrefen/explore/detail/network/ExploreDetailApiClient;Lcom/elrefen/explore/detail/storage/ExploreDetailCache;)V", "clear", "", "get", "Lio/reactivex/Single;", "Lcom/elrefen/explore/detail/repository/DetailData;", "type", "", "id", "processApi", "emitter", "Lio/reactivex/SingleEmitter;", "processApiError", "processApiSuccess", "response", "Lcom/elrefen/explore/detail/network/ExploreDetailApiResponse;", "processCache", "Companion", "explore_exampleRelease"})
public final class DetailRepository {
    @Deprecated
    public static final DetailRepository.Companion companion = new DetailRepository.Companion((byte) 0);
    private final ExploreDetailApiClient apiClient;
    private final ExploreDetailCache cache;

    public DetailRepository(ExploreDetailApiClient apiClient, ExploreDetailCache cache) {
        super();
        Intrinsics.checkParameterIsNotNull(apiClient, "apiClient");
        Intrinsics.checkParameterIsNotNull(cache, "cache");
        this.apiClient = apiClient;
        this.cache = cache;
    }

    // The cached detail of this type and id, else the API's.
    public Single<DetailData> get(String type, String id) {
        return Single.create(new DetailCacheSubscriber(this, type, id));
    }

    public static final ExploreDetailCache getCache(DetailRepository repository) {
        return repository.cache;
    }

    public static final void emitFromCache(SingleEmitter emitter, DetailData data) {
        Logger.d("DetailRepository", "Explore detail from cache: " + data);
        emitter.onSuccess(data);
    }

    // Requests the detail from the API; success and failure are handed to the emitter.
    public static final void processApi(DetailRepository repository, SingleEmitter emitter, String type, String id) {
        ExploreDetailApiClient apiClient = repository.apiClient;
        Either request = apiClient.neo.submit(new GetExploreDetailApiRequest(type, id)).ifLeft(ExploreDetailApiClient.OnFailure.INSTANCE).mapLeft(ExploreDetailApiClient.ToApiError.INSTANCE);
        request.ifRight((ValueAction) new ApiResponseHandler<>(repository, emitter, type, id)).ifLeft((ValueAction) new ApiErrorHandler(repository, emitter));
    }

    // Maps the API response to DetailData, stores it in the cache and emits it.
    public static final void processApiSuccess(DetailRepository repository, SingleEmitter emitter, String type, String id, ExploreDetailApiResponse response) {
        Logger.d("DetailRepository", "Explore detail from API: " + response);
        if (response instanceof ExploreTvDetailApiResponse) {
            ExploreDetailApiContent.ExploreDetailApiData apiContent = ((ExploreTvDetailApiResponse) response).content;
            String contentId = apiContent.id;
            String title = apiContent.title;
            String subtitle = apiContent.subtitle;
            String imageUrl = apiContent.imageUrl;
            String releaseDate = apiContent.releaseDate;
            Integer duration = apiContent.duration;
            String rating = apiContent.rating;
            Float score = apiContent.score;
            Long viewCount = apiContent.viewCount;
            String genre = apiContent.genre;
            String description = apiContent.description;
            Iterable apiActions = (Iterable) apiContent.actions;
            Collection actionDestination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(apiActions, 10)));
            Iterator iterator = apiActions.iterator();

            while(iterator.hasNext()) {
                ExploreDetailApiAction apiAction = (ExploreDetailApiAction) iterator.next();
                actionDestination.add(new DetailActionData(apiAction.name, apiAction.id));
            }

            List actions = (List) actionDestination;
            Iterable apiTags = (Iterable) apiContent.tags;
            Collection tagDestination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(apiTags, 10)));
            iterator = apiTags.iterator();

            while(iterator.hasNext()) {
                DetailApiTag apiTag = (DetailApiTag) iterator.next();
                tagDestination.add(new DetailTagData(apiTag.name, apiTag.value));
            }

            List tags = (List) tagDestination;
            DetailContentData.TvDetailContentData content = new DetailContentData.TvDetailContentData(contentId, title, subtitle, imageUrl, releaseDate, duration, rating, score, viewCount, genre, description, actions, tags);
            DetailData data = (DetailData)(new DetailData.TvDetailData(content));
            repository.cache.details.put(new ExploreDetailCacheKey(type, id), data);
            emitter.onSuccess(data);
        } else {
            throw new IllegalArgumentException("Unexpected ExploreDetailApiResponse instance");
        }
    }

    public static final void processApiError(SingleEmitter emitter) {
        Logger.d("DetailRepository", "Failed to fetch Explore detail from API!");
        emitter.onError((Throwable) DetailDataError.API_ERROR);
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/explore/detail/repository/DetailRepository$Companion;", "", "()V", "LOGTAG", "", "explore_exampleRelease"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
