package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.deferred.Promise;
import com.elrefen.support.legacyticketing.domain.LegacyTicketingError;
import com.elrefen.support.ticketing.domain.TicketCreationOptionsStep;
import com.elrefen.support.ticketing.domain.TicketCreationSimpleOption;

import java.util.ArrayList;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \r2\u00020\u0001:\u0001\rB\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J+\u0010\u0007\u001a$\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u000b0\bj\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n`\fH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/support/legacyticketing/domain/GetLegacyTicketingCategoriesStep;",
        "", "repository", "Lcom/elrefen/support/legacyticketing/data/LegacyTicketingRepository;", "resourceProvider",
        "Lcom/elrefen/core/util/ResourceProvider;",
        "(Lcom/elrefen/support/legacyticketing/data/LegacyTicketingRepository;Lcom/elrefen/core/util/ResourceProvider;)V",
        "invoke", "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/support/ticketing/domain/TicketCreationOptionsStep;",
        "Lcom/elrefen/support/legacyticketing/domain/LegacyTicketingError;", "", "Lcom/elrefen/deferred/SimplePromise;",
        "Companion", "support_movistarARRelease"})
public final class GetLegacyTicketingCategoriesStep {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final LegacyTicketingRepository repository;
    private final ResourceProvider resourceProvider;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/support/legacyticketing/domain/GetLegacyTicketingCategoriesStep$Companion;",
            "", "()V", "MAX_STEPS", "", "support_movistarARRelease"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public GetLegacyTicketingCategoriesStep(LegacyTicketingRepository legacyTicketingRepository, ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(legacyTicketingRepository, "repository");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.repository = legacyTicketingRepository;
        this.resourceProvider = resourceProvider;
    }

    // Accessor used by the categories mapper in invoke()
    public static final ResourceProvider getResourceProvider(GetLegacyTicketingCategoriesStep step) {
        return step.resourceProvider;
    }

    public final Promise<TicketCreationOptionsStep, LegacyTicketingError, Unit> invoke() {
        // Maps the repository categories into a single options step
        @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
                "Lcom/elrefen/support/ticketing/domain/TicketCreationOptionsStep;", "categories", "",
                "Lcom/elrefen/support/legacyticketing/data/LegacyTicketCategoryData;", "invoke"})
        final class CategoriesToOptionsStep extends Lambda implements Function1 {
            CategoriesToOptionsStep() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                List categories = (List) o;
                Intrinsics.checkParameterIsNotNull(categories, "categories");
                Iterable<LegacyTicketCategoryData> iterable = (Iterable<LegacyTicketCategoryData>) categories;
                List<TicketCreationSimpleOption> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (LegacyTicketCategoryData category : iterable) {
                    Pair pair = new Pair<>("", String.valueOf(category.key));
                    options.add(new TicketCreationSimpleOption(category.id, category.text, pair, null, null));
                }
                String question = getResourceProvider(GetLegacyTicketingCategoriesStep.this).getString(R.string.support_chat_open_legacy_ticket_question);
                Intrinsics.checkExpressionValueIsNotNull(question, "resourceProvider.getStri\u2026n_legacy_ticket_question)");
                getCompanion();
                return new TicketCreationOptionsStep(question, 2, options);
            }
        }
        return DeferredBinder.map(this.repository.getLegacyTicketingCategories(), DeferredExecution.Mode.Default.INSTANCE, new CategoriesToOptionsStep());
    }

    public static final Companion getCompanion() {
        return Companion;
    }
}
