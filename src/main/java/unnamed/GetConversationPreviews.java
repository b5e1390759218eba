package unnamed;

import io.reactivex.subjects.BehaviorSubject;

import com.elrefen.chat.contacts.SyncContactsState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function3;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\b\u0016\u0018\0 \u00152\u00020\u0001:\u0001\u0015B7\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eJ\u001f\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00120\u00110\u00102\b\b\u0002\u0010\u0013\u001a\u00020\u0014H\u0096\u0002R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0016", d2 = {"Lcom/elrefen/chat/interactor/GetConversationPreviews;", "", "repository", "Lcom/elrefen/chat/data/ConversationsRepository;", "reducer", "Lcom/elrefen/chat/data/ConversationReducer;", "merger", "Lcom/elrefen/chat/data/ConversationsMerger;", "comparator", "Lcom/elrefen/chat/data/domain/ConversationPreviewComparator;", "contactsUpdates", "Lcom/elrefen/chat/contacts/ContactsUpdates;", "chatMetadataRepository", "Lcom/elrefen/chat/metadata/data/repository/ChatMetadataRepository;", "(Lcom/elrefen/chat/data/ConversationsRepository;Lcom/elrefen/chat/data/ConversationReducer;Lcom/elrefen/chat/data/ConversationsMerger;Lcom/elrefen/chat/data/domain/ConversationPreviewComparator;Lcom/elrefen/chat/contacts/ContactsUpdates;Lcom/elrefen/chat/metadata/data/repository/ChatMetadataRepository;)V", "invoke", "Lio/reactivex/Observable;", "", "Lcom/elrefen/chat/data/domain/ConversationPreview;", "excludeReadOnly", "", "Companion", "chat_movistarARRelease"})
public final class GetConversationPreviews {
    private static final long DEBOUNCE_TIMEOUT_MILLISECONDS = 200;
    static final String LOG_TAG = "GetConversationsPreview";
    private static final int MAX_CONVERSATION_TO_SHOW = 50;
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final ChatMetadataRepository chatMetadataRepository;
    private final ConversationPreviewComparator comparator;
    private final ContactsUpdates contactsUpdates;
    private final ConversationsMerger merger;
    private final ConversationReducer reducer;
    private final ConversationsRepository repository;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/elrefen/chat/interactor/GetConversationPreviews$Companion;", "", "()V", "DEBOUNCE_TIMEOUT_MILLISECONDS", "", "LOG_TAG", "", "MAX_CONVERSATION_TO_SHOW", "", "chat_movistarARRelease"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public GetConversationPreviews(ConversationsRepository repository, ConversationReducer reducer, ConversationsMerger merger, ConversationPreviewComparator comparator, ContactsUpdates contactsUpdates, ChatMetadataRepository chatMetadataRepository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(reducer, "reducer");
        Intrinsics.checkParameterIsNotNull(merger, "merger");
        Intrinsics.checkParameterIsNotNull(comparator, "comparator");
        Intrinsics.checkParameterIsNotNull(contactsUpdates, "contactsUpdates");
        Intrinsics.checkParameterIsNotNull(chatMetadataRepository, "chatMetadataRepository");
        this.repository = repository;
        this.reducer = reducer;
        this.merger = merger;
        this.comparator = comparator;
        this.contactsUpdates = contactsUpdates;
        this.chatMetadataRepository = chatMetadataRepository;
    }

    public static Observable invokeDefault(GetConversationPreviews getConversationPreviews) {
        return getConversationPreviews.invoke(false);
    }

    public final Observable<List<ConversationPreview>> invoke(final boolean excludeReadOnly) {
        Observable map = this.repository.findAllPreviews().distinctUntilChanged(Functions.identity()).map(PreviewFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "repository.findAllPrevie\u2026e != null }\n            }");
        Observable startWith = this.contactsUpdates.observeSyncState().distinctUntilChanged(Functions.identity()).filter(SyncStateFilter.INSTANCE).startWith(SyncContactsState.FINISHED_AND_EMPTY);
        Intrinsics.checkExpressionValueIsNotNull(startWith, "contactsUpdates()\n      \u2026State.FINISHED_AND_EMPTY)");
        BehaviorSubject<String> authorSubject = this.chatMetadataRepository.authorSubject;
        Intrinsics.checkExpressionValueIsNotNull(authorSubject, "authorSubject");
        Observable distinctUntilChanged = Observable.combineLatest((ObservableSource) map, (ObservableSource) startWith, (ObservableSource) (Observable) authorSubject, (Function3) new Function3() {
            @Override
            public final Object apply(Object previews, Object syncState, Object author) {
                return combine((List) previews, (SyncContactsState) syncState, (String) author);
            }

            private List<ConversationPreview> combine(List<? extends ConversationPreview> conversationPreviews, SyncContactsState state, String author) {
                Intrinsics.checkParameterIsNotNull(conversationPreviews, "conversationPreviews");
                Intrinsics.checkParameterIsNotNull(state, "<anonymous parameter 1>");
                Intrinsics.checkParameterIsNotNull(author, "<anonymous parameter 2>");
                List<ConversationPreview> result;
                synchronized (conversationPreviews) {
                    List<ConversationPreview> filteredPreview = ConversationFiltersKt.filterConversationsBy(conversationPreviews, excludeReadOnly);
                    List mergedPreviews = merger.mergeConversationPreviews(filteredPreview);
                    Intrinsics.checkExpressionValueIsNotNull(mergedPreviews, "merger.mergePreviews(filteredPreview)");
                    Collections.sort(mergedPreviews, (Comparator) comparator);
                    int size = mergedPreviews.size();
                    // Keeps at most MAX_CONVERSATION_TO_SHOW previews.
                    mergedPreviews = mergedPreviews.subList(0, Math.min(size, MAX_CONVERSATION_TO_SHOW));
                    result = reducer.reduce(mergedPreviews);
                }
                return result;
            }
        }).distinctUntilChanged(Functions.identity());
        Observable subscribeOn = distinctUntilChanged.debounce(DEBOUNCE_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS).doOnError(ErrorConsumer.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "Observable.combineLatest\u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }
}
