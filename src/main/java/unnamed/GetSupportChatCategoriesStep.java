package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.support.chat.data.SupportChatError;
import com.elrefen.support.ticketing.domain.TicketCreationOptionsStep;
import com.elrefen.support.ticketing.domain.TicketCreationSimpleOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ+\u0010\t\u001a$\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\nj\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f`\u000eH\u0096\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"}, d2 = {"Lcom/elrefen/support/chat/domain/GetSupportChatCategoriesStep;", "", "repository", "Lcom/elrefen/support/chat/data/SupportChatRepository;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "getSupportChatSessionConfig", "Lcom/elrefen/support/chat/config/domain/GetSupportChatSessionConfig;", "(Lcom/elrefen/support/chat/data/SupportChatRepository;Lcom/elrefen/core/util/ResourceProvider;Lcom/elrefen/support/chat/config/domain/GetSupportChatSessionConfig;)V", "invoke", "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/support/ticketing/domain/TicketCreationOptionsStep;", "Lcom/elrefen/support/chat/data/SupportChatError;", "", "Lcom/elrefen/deferred/SimplePromise;", "Companion", "support_movistarARRelease"})
public final class GetSupportChatCategoriesStep {
    @Deprecated
    public static final GetSupportChatCategoriesStep.Companion Companion = new GetSupportChatCategoriesStep.Companion();
    private final SupportChatRepository repository;
    private final ResourceProvider resourceProvider;
    private final GetSupportChatSessionConfig getSupportChatSessionConfig;

    public final Promise<TicketCreationOptionsStep, SupportChatError, Unit> fetchCategoryOptions() {
        final SupportChatSessionConfig config = this.getSupportChatSessionConfig.getSessionConfig();
        return DeferredBinder.bind(this.repository.getChatCategories(), DeferredBinding.Mode.Default.INSTANCE, (Function1)(new Function1<List, TicketCreationOptionsStep>() {
            @Override
            public final TicketCreationOptionsStep invoke(List categories) {
                Intrinsics.checkParameterIsNotNull(categories, "categories");
                Iterable categoryItems = (Iterable)categories;
                Collection options = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems, 10)));
                Iterator iterator = categoryItems.iterator();

                // Each category becomes a simple option carrying its key
                while(iterator.hasNext()) {
                    ChatCategoryData category = (ChatCategoryData)iterator.next();
                    TicketCreationSimpleOption option = new TicketCreationSimpleOption(category.imageUrl, category.text, new Pair("", category.key), null, null);
                    options.add(option);
                }

                List optionList = (List)options;
                int steps = config.withDescription ? 2 : 3;
                String question = GetSupportChatCategoriesStep.this.resourceProvider.getString(R.string.support_chat_open_legacy_ticket_question);
                Intrinsics.checkExpressionValueIsNotNull(question, "resourceProvider.getStri…n_legacy_ticket_question)");
                return new TicketCreationOptionsStep(question, steps, optionList);
            }
        }));
    }

    public GetSupportChatCategoriesStep(SupportChatRepository repository, ResourceProvider resourceProvider, GetSupportChatSessionConfig getSupportChatSessionConfig) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(getSupportChatSessionConfig, "getSupportChatSessionConfig");
        this.repository = repository;
        this.resourceProvider = resourceProvider;
        this.getSupportChatSessionConfig = getSupportChatSessionConfig;
    }

    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/elrefen/support/chat/domain/GetSupportChatCategoriesStep$Companion;", "", "()V", "MAX_STEPS_WITHOUT_DESCRIPTION", "", "MAX_STEPS_WITH_DESCRIPTION", "support_movistarARRelease"})
    static final class Companion {
        private Companion() {
        }
    }
}
