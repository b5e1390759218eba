package unnamed;

import com.elrefen.deferred.Promise;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.explore.explore.repository.ContentDataError;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 (2\u00020\u0001:\u0001(B'\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000f\u001a\u00020\u0010H\u0016J\u0016\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\f0\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J0\u0010\u0015\u001a\u00020\u00102\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u00172\u0006\u0010\u0018\u001a\u00020\f2\u0006\u0010\u0013\u001a\u00020\u00142\b\b\u0002\u0010\u0019\u001a\u00020\u001aH\u0002J\u001e\u0010\u001b\u001a\u00020\u00102\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u00172\u0006\u0010\u0018\u001a\u00020\fH\u0002J6\u0010\u001c\u001a\u00020\u00102\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u00172\u0006\u0010\u0018\u001a\u00020\f2\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J&\u0010\u001f\u001a\u00020\u00102\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u00172\u0006\u0010\u0018\u001a\u00020\f2\u0006\u0010 \u001a\u00020\fH\u0002J\u001e\u0010!\u001a\u00020\u00102\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u00172\u0006\u0010\u0018\u001a\u00020\fH\u0002J\u0016\u0010\"\u001a\u00020\u00102\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u0017H\u0002J.\u0010#\u001a\u00020\u00102\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u00172\u0006\u0010\u0018\u001a\u00020\f2\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0019\u001a\u00020\u001aH\u0002J\u001e\u0010$\u001a\u00020\u00102\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u00172\u0006\u0010\u0018\u001a\u00020\fH\u0002J\u0010\u0010%\u001a\u00020\u00102\u0006\u0010&\u001a\u00020'H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u000b\u001a\u0004\u0018\u00010\f8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006)", d2 = {"Lcom/elrefen/explore/explore/repository/ContentRepository;", "", "storage", "Lcom/elrefen/explore/explore/storage/ExploreStorage;", "apiClient", "Lcom/elrefen/explore/explore/network/ExploreContentApiClient;", "getExponentialBackOffConfig", "Lcom/elrefen/explore/explore/repository/GetExponentialBackOffConfig;", "jobDispatcher", "Lcom/elrefen/commons/concurrent/JobDispatcher;", "(Lcom/elrefen/explore/explore/storage/ExploreStorage;Lcom/elrefen/explore/explore/network/ExploreContentApiClient;Lcom/elrefen/explore/explore/repository/GetExponentialBackOffConfig;Lcom/elrefen/commons/concurrent/JobDispatcher;)V", "content", "Lcom/elrefen/explore/explore/repository/ContentData;", "getContent", "()Lcom/elrefen/explore/explore/repository/ContentData;", "clear", "", "get", "Lio/reactivex/Observable;", "supportedVersion", "", "processApi", "emitter", "Lio/reactivex/ObservableEmitter;", "cache", "retryCount", "", "processApiEmpty", "processApiError", "error", "Lcom/elrefen/explore/explore/network/ExploreContentApiError;", "processApiSuccess", "api", "processCache", "processClearCacheApiError", "processDataNotAvailableApiError", "processGenericApiError", "remove", "card", "Lcom/elrefen/explore/explore/repository/CardData;", "Companion", "explore_exampleRelease"})
public final class ContentRepository {
   private final GetExponentialBackOffConfig getExponentialBackOffConfig;
   private final JobDispatcher jobDispatcher;
   public final ExploreStorage storage;
   private final ExploreContentApiClient apiClient;
   @Deprecated
   public static final ContentRepository.Companion companion = new ContentRepository.Companion((byte)0);

   // The cached page at once, then the service's page when it differs; see ContentSubscriber.
   public Observable<ContentData> get(String supportedVersion) {
      return Observable.create(new ContentSubscriber(this, supportedVersion));
   }

   public static final ExploreStorage access$getStorage$p(ContentRepository repository) {
      return repository.storage;
   }

   public static final void access$fetchApi(ContentRepository repository, ObservableEmitter emitter, ContentData cache, String supportedVersion, int retryCount) {
      repository.processApi(emitter, cache, supportedVersion, retryCount);
   }

   // First fetch from the API, before any retry
   static void access$fetchApi$default(ContentRepository repository, ObservableEmitter emitter, ContentData cache, String supportedVersion) {
      repository.processApi(emitter, cache, supportedVersion, 0);
   }

   private final void processApi(final ObservableEmitter<ContentData> emitter, final ContentData cache, final String supportedVersion, final int retryCount) {
      ExploreContentApiClient apiClient = this.apiClient;
      Promise request = apiClient.neo.request(new GetExploreContentRequest(supportedVersion)).onFail(ExploreContentApiClient$ErrorCallback.INSTANCE);
      Function1 errorMapper = (Function1)new ExploreContentApiClient$1(apiClient);
      Function1 responseMapper = (Function1)new ExploreContentApiClient$2(apiClient);
      Promise apiCall = (Promise)request.thenOrFail(new FunctionResultMapper(responseMapper), new FunctionResultMapper(errorMapper));
      apiCall.onDone(new DoneCallback() {
         @Override
         public final void onDone(Object result) {
            ExploreContentResponse response = (ExploreContentResponse)result;
            Iterable<ModuleDto> modules = (Iterable)response.content.modules;
            Collection collection = (Collection)new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modules, 10));
            for (ModuleDto module : modules) {
               collection.add(ExploreMappersKt.toModuleData(module));
            }
            ContentRepository.processApiSuccess(ContentRepository.this, emitter, cache, new ContentData((List)collection));
         }
      }).onFail(new CatchCallback() {
         @Override
         public final void catchCallback(Object result) {
            ExploreContentApiError error = (ExploreContentApiError)result;
            ContentRepository.processApiError(ContentRepository.this, emitter, cache, supportedVersion, retryCount, error);
         }
      });
   }

   public static final void processCache(ObservableEmitter emitter, ContentData cache) {
      Logger.d("ContentRepository", "Explore content from cache: " + cache);
      emitter.onNext(cache);
   }

   public static final void processApiSuccess(ContentRepository repository, ObservableEmitter emitter, ContentData cache, ContentData api) {
      if (Intrinsics.areEqual(api, ContentData.getEmpty())) {
         if (Intrinsics.areEqual(cache, ContentData.getEmpty())) {
            Logger.d("ContentRepository", "Empty Explore content in both cache and API!");
            emitter.onError((Throwable)ContentDataError.ERROR);
            return;
         }

         Logger.d("ContentRepository", "Empty Explore content in API!");
         emitter.onComplete();
      } else {
         Logger.d("ContentRepository", "Explore content from API: " + api);
         if (!Intrinsics.areEqual(api, cache)) {
            Iterable<ModuleData> modules = (Iterable)api.modules;
            Collection collection = (Collection)new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modules, 10));
            for (ModuleData module : modules) {
               collection.add(ExploreMappersKt.toModuleDto(module));
            }
            repository.storage.save(new ContentResponse((List)collection));
            emitter.onNext(api);
         }

         emitter.onComplete();
      }

   }

   public static final void processApiError(ContentRepository repository, ObservableEmitter emitter, ContentData cache, String supportedVersion, int retryCount, ExploreContentApiError error) {
      Logger.d("ContentRepository", "Failed to fetch Explore content from API!");
      if (Intrinsics.areEqual(error, ExploreContentApiError.ClearCacheError.INSTANCE)) {
         repository.storage.clear();
         emitter.onError((Throwable)ContentDataError.ERROR);
      } else if (Intrinsics.areEqual(error, ExploreContentApiError.DataNotAvailableError.INSTANCE)) {
         ExploreExponentialBackoff.Config config = repository.getExponentialBackOffConfig.invoke();
         Logger.d("ContentRepository", "Explore exponential backoff config: " + config);
         if (retryCount < config.maxRetries) {
            // Exponential backoff before the next attempt
            long backoff = config.baseBackoff * MathUtils.pow(retryCount);
            repository.jobDispatcher.postRunnable(JobConfig.DEFAULT.withDelay(backoff), (Runnable)(new RetryRunnable(repository, retryCount, backoff, emitter, cache, supportedVersion)));
         } else {
            Logger.d("ContentRepository", "Give up trying to fetch Explore content from API: retry=" + retryCount);
            emitter.onError((Throwable)ContentDataError.ERROR);
         }
      } else if (Intrinsics.areEqual(error, ExploreContentApiError.GenericApiError.INSTANCE)) {
         if (Intrinsics.areEqual(cache, ContentData.getEmpty())) {
            emitter.onError((Throwable)ContentDataError.ERROR);
         } else {
            emitter.onComplete();
         }
      }

   }

   public static final ContentRepository.Companion access$getCompanion() {
      return companion;
   }

   public ContentRepository(ExploreStorage storage, ExploreContentApiClient apiClient, GetExponentialBackOffConfig getExponentialBackOffConfig, JobDispatcher jobDispatcher) {
      super();
      this.storage = storage;
      this.apiClient = apiClient;
      this.getExponentialBackOffConfig = getExponentialBackOffConfig;
      this.jobDispatcher = jobDispatcher;
   }

   @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/explore/explore/repository/ContentRepository$Companion;", "", "()V", "LOGTAG", "", "explore_exampleRelease"})
   static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
