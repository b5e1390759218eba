package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.support.legacyticketing.domain.LegacyTicketingError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\b\b\u0016\u0018\0 $2\u00020\u0001:\u0001$B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ*\u0010\t\u001a$\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\nj\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f`\u000eH\u0016J<\u0010\u000f\u001a\u001e\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\nj\b\u0012\u0004\u0012\u00020\f`\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0014H\u0016J*\u0010\u0016\u001a$\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\nj\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f`\u000eH\u0016J\u000f\u0010\u0017\u001a\u0004\u0018\u00010\u000bH\u0016\u00a2\u0006\u0002\u0010\u0018J\u000f\u0010\u0019\u001a\u0004\u0018\u00010\u0012H\u0016\u00a2\u0006\u0002\u0010\u001aJ6\u0010\u001b\u001a0\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u001c\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\nj\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u001c\u0012\u0004\u0012\u00020\f`\u000eH\u0016J6\u0010\u001e\u001a0\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u001c\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\nj\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u001c\u0012\u0004\u0012\u00020\f`\u000eH\u0002J\b\u0010\u001f\u001a\u00020\rH\u0016J\b\u0010 \u001a\u00020\rH\u0016J\b\u0010!\u001a\u00020\rH\u0016J\u0010\u0010\"\u001a\u00020\r2\u0006\u0010#\u001a\u00020\u0012H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006%", d2 = {"Lcom/elrefen/support/legacyticketing/data/LegacyTicketingRepository;", "", "legacyTicketingApiClient", "Lcom/elrefen/support/legacyticketing/data/api/LegacyTicketingApiClient;", "deferredFactory", "Lcom/elrefen/deferred/DeferredFactory;", "storage", "Lcom/elrefen/support/legacyticketing/data/LegacyTicketingStorage;", "(Lcom/elrefen/support/legacyticketing/data/api/LegacyTicketingApiClient;Lcom/elrefen/deferred/DeferredFactory;Lcom/elrefen/support/legacyticketing/data/LegacyTicketingStorage;)V", "canOpenLegacyTicket", "Lcom/elrefen/deferred/Promise;", "", "Lcom/elrefen/support/legacyticketing/domain/LegacyTicketingError;", "", "Lcom/elrefen/deferred/SimplePromise;", "createLegacyTicket", "Lcom/elrefen/deferred/CompletablePromise;", "category", "", "description", "", "device", "getCanOpenLegacyTicketFromApi", "getCanOpenLegacyTicketFromCache", "()Ljava/lang/Boolean;", "getLegacyCategorySelected", "()Ljava/lang/Integer;", "getLegacyTicketingCategories", "", "Lcom/elrefen/support/legacyticketing/data/LegacyTicketCategoryData;", "getLegacyTicketingCategoriesFromApi", "refreshLegacyTicketingCategories", "removeLegacyCategorySelected", "reset", "setLegacyCategorySelected", "categorySelected", "Companion", "support_acmeARRelease"})
public final class LegacyTicketingRepository {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final LegacyTicketingApiClient legacyTicketingApiClient;
    private final DeferredFactory deferredFactory;
    public final LegacyTicketingStorage storage;

    public LegacyTicketingRepository(LegacyTicketingApiClient legacyTicketingApiClient, DeferredFactory deferredFactory, LegacyTicketingStorage legacyTicketingStorage) {
        Intrinsics.checkParameterIsNotNull(legacyTicketingApiClient, "legacyTicketingApiClient");
        Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
        Intrinsics.checkParameterIsNotNull(legacyTicketingStorage, "storage");
        this.legacyTicketingApiClient = legacyTicketingApiClient;
        this.deferredFactory = deferredFactory;
        this.storage = legacyTicketingStorage;
    }

    // Static access to the storage, used by the callbacks below.
    public static final LegacyTicketingStorage storageOf(LegacyTicketingRepository repository) {
        return repository.storage;
    }

    public final Promise<Unit, LegacyTicketingError, Unit> createLegacyTicket(int category, String description, String device) {
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(device, "device");
        LegacyTicketingApiClient legacyTicketingApiClient = this.legacyTicketingApiClient;
        return DeferredBinder.mapDone(DeferredBinder.mapFail(legacyTicketingApiClient.neo.request((ApiRequest) new CreateLegacyTicketRequest(category, description, device)), (ActionRunner.Mode) ActionRunner.Mode.Mode2.IMMEDIATE, (Function1<ApiError, LegacyTicketingError>) LegacyTicketingErrorMapper::toLegacyTicketingError), (ActionRunner.Mode) ActionRunner.Mode.Mode2.IMMEDIATE, (Function1) IgnoreEmptyApiResult.INSTANCE);
    }

    public final Promise<Boolean, LegacyTicketingError, Unit> canOpenLegacyTicket() {
        Boolean canOpenLegacyTicketFromCache = this.storage.canOpenLegacyTicket;
        return (canOpenLegacyTicketFromCache == null) ? getCanOpenLegacyTicketFromApi() : DeferredBinder.resolved(this.deferredFactory, canOpenLegacyTicketFromCache);
    }

    public final Promise<Boolean, LegacyTicketingError, Unit> getCanOpenLegacyTicketFromApi() {
        Deferred deferred = this.deferredFactory.createDeferred();
        @Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
                "", "it", "Lcom/elrefen/support/chat/data/api/GetFeatureStatusResponseDTO;", "invoke"})
        final class FeatureStatusHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                GetFeatureStatusResponseDTO response = (GetFeatureStatusResponseDTO) o;
                Intrinsics.checkParameterIsNotNull(response, "it");
                // The feature is available only when its status is "ON".
                boolean featureEnabled = Intrinsics.areEqual(response.status, "ON");
                storageOf(LegacyTicketingRepository.this).canOpenLegacyTicket = featureEnabled;
                deferred.resolve(featureEnabled);
                return Unit.INSTANCE;
            }

            public FeatureStatusHandler() {
                super(1);
            }
        }
        DeferredBinder.onFail(DeferredBinder.onDone(this.legacyTicketingApiClient.getFeatureStatus(), (ActionRunner) ActionRunner.Mode.Mode2.IMMEDIATE, (Function1) new FeatureStatusHandler()), (ActionRunner) ActionRunner.Mode.Mode2.IMMEDIATE, (Function1) new FeatureStatusErrorHandler(deferred));
        Intrinsics.checkExpressionValueIsNotNull(deferred, "deferred");
        return deferred;
    }

    public final Promise<List<LegacyTicketCategoryData>, LegacyTicketingError, Unit> getLegacyTicketingCategories() {
        List<LegacyTicketCategoryData> legacyTicketingCategories = this.storage.legacyTicketingCategories;
        return (legacyTicketingCategories == null) ? getLegacyTicketingCategoriesFromApi() : DeferredBinder.resolved(this.deferredFactory, legacyTicketingCategories);
    }

    public final void removeLegacyCategorySelected() {
        this.storage.legacyCategorySelected = null;
    }

    public final Promise<List<LegacyTicketCategoryData>, LegacyTicketingError, Unit> getLegacyTicketingCategoriesFromApi() {
        Deferred deferred = this.deferredFactory.createDeferred();
        @Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
                "", "categoriesDTO", "Lcom/elrefen/support/legacyticketing/data/api/LegacyTicketCategoriesDTO;",
                "invoke"})
        final class CategoriesHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                LegacyTicketCategoriesDTO categoriesDTO = (LegacyTicketCategoriesDTO) o;
                Intrinsics.checkParameterIsNotNull(categoriesDTO, "categoriesDTO");
                // Maps the received categories to domain data and caches them.
                Iterable<LegacyTicketCategoryDTO> categories = (Iterable) categoriesDTO.categories;
                Collection collection = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                for (LegacyTicketCategoryDTO category : categories) {
                    collection.add(new LegacyTicketCategoryData(category.key, category.text, category.value));
                }
                List list = (List) collection;
                storageOf(LegacyTicketingRepository.this).legacyTicketingCategories = list;
                deferred.resolve(list);
                return Unit.INSTANCE;
            }

            public CategoriesHandler() {
                super(1);
            }
        }
        @Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
                "", "it", "Lcom/elrefen/support/legacyticketing/domain/LegacyTicketingError;", "invoke"})
        final class CategoriesErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                LegacyTicketingError error = (LegacyTicketingError) o;
                Intrinsics.checkParameterIsNotNull(error, "it");
                storageOf(LegacyTicketingRepository.this).legacyTicketingCategories = null;
                LegacyTicketingRepository.getCompanion();
                Logger.e("LegacyTicketingRepository", "Error getting legacy ticket categories");
                deferred.reject(error);
                return Unit.INSTANCE;
            }

            public CategoriesErrorHandler() {
                super(1);
            }
        }
        DeferredBinder.onFail(DeferredBinder.onDone(this.legacyTicketingApiClient.getCategories(), (ActionRunner) ActionRunner.Mode.Mode2.IMMEDIATE, (Function1) new CategoriesHandler()), (ActionRunner) ActionRunner.Mode.Mode2.IMMEDIATE, (Function1) new CategoriesErrorHandler());
        Intrinsics.checkExpressionValueIsNotNull(deferred, "deferred");
        return deferred;
    }

    public static final Companion getCompanion() {
        return Companion;
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/support/legacyticketing/data/LegacyTicketingRepository$Companion;", "", "()V", "TAG", "", "support_acmeARRelease"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
