package unnamed;

import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\t\u001a\u00020\nH\u0002J7\u0010\u000b\u001a0\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\r\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\n0\fj\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\r\u0012\u0004\u0012\u00020\u000f`\u0010H\u0086\u0002J0\u0010\u0011\u001a\u00020\n2\u0006\u0010\u0012\u001a\u00020\u000f2\u001e\u0010\u0013\u001a\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\r\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\n0\u0014H\u0002J6\u0010\u0015\u001a\u00020\n2\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00170\r2\u001e\u0010\u0013\u001a\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\r\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\n0\u0014H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/elrefen/chat/interactor/GetChannelsConversationIds;", "", "conversationsRepository", "Lcom/elrefen/chat/data/ConversationsRepository;", "deferredFactory", "Lcom/elrefen/deferred/DeferredFactory;", "(Lcom/elrefen/chat/data/ConversationsRepository;Lcom/elrefen/deferred/DeferredFactory;)V", "findAllPreviewsSubscription", "Lio/reactivex/disposables/Disposable;", "disposeSubscription", "", "invoke", "Lcom/elrefen/deferred/Promise;", "", "", "", "Lcom/elrefen/deferred/SimplePromise;", "onFindAllPreviewsError", "error", "result", "Lcom/elrefen/deferred/Deferred;", "onFindAllPreviewsSuccess", "conversationPreviews", "Lcom/elrefen/chat/data/domain/ConversationPreview;", "Companion", "chat_movistarARRelease"})
public final class GetChannelsConversationIds {
    private static final String LOG_TAG = "GetChannelsConversationIds";
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final ConversationsRepository conversationsRepository;
    private final DeferredFactory deferredFactory;
    private Disposable findAllPreviewsSubscription;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/chat/interactor/GetChannelsConversationIds$Companion;", "", "()V", "LOG_TAG", "", "chat_movistarARRelease"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public GetChannelsConversationIds(ConversationsRepository conversationsRepository, DeferredFactory deferredFactory) {
        Intrinsics.checkParameterIsNotNull(conversationsRepository, "conversationsRepository");
        Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
        this.conversationsRepository = conversationsRepository;
        this.deferredFactory = deferredFactory;
        Disposable empty = Disposables.empty();
        Intrinsics.checkExpressionValueIsNotNull(empty, "Disposables.empty()");
        this.findAllPreviewsSubscription = empty;
    }

    public final synchronized Promise<List<String>, Throwable, Unit> invoke() {
        final Deferred deferred = this.deferredFactory.build();
        final Disposable[] own = new Disposable[1];
        Intrinsics.checkExpressionValueIsNotNull(deferred, "deferredFactory.build()");
        Disposable subscribe = this.conversationsRepository.findAllPreviews().firstOrError().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe((Consumer) new Consumer() {
            @Override
            public final void accept(Object value) {
                List conversationPreviews = (List) value;
                Intrinsics.checkExpressionValueIsNotNull(conversationPreviews, "conversationPreviews");
                synchronized (GetChannelsConversationIds.this) {
                    if (own[0] != null) {
                        GetChannelsConversationIds.this.findAllPreviewsSubscription = own[0];
                    }
                    onFindAllPreviewsSuccess(GetChannelsConversationIds.this, conversationPreviews, deferred);
                }
            }
        }, (Consumer) new Consumer() {
            @Override
            public final void accept(Object value) {
                Throwable error = (Throwable) value;
                Intrinsics.checkExpressionValueIsNotNull(error, "error");
                synchronized (GetChannelsConversationIds.this) {
                    if (own[0] != null) {
                        GetChannelsConversationIds.this.findAllPreviewsSubscription = own[0];
                    }
                    onFindAllPreviewsError(GetChannelsConversationIds.this, error, deferred);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "conversationsRepository.\u2026) }\n                    )");
        this.findAllPreviewsSubscription = subscribe;
        own[0] = subscribe;
        return (Promise) deferred;
    }

    private final void disposeSubscription() {
        this.findAllPreviewsSubscription.dispose();
    }

    public static final void onFindAllPreviewsSuccess(GetChannelsConversationIds interactor, List list, Deferred deferred) {
        interactor.disposeSubscription();
        Iterable<ConversationPreview> iterable = list;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((ConversationPreview) next).groupType == GroupType.CHANNEL) {
                arrayList.add(next);
            }
        }
        Iterable iterable2 = (List) arrayList;
        List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (ConversationPreview conversationPreview : (Iterable<ConversationPreview>) iterable2) {
            arrayList2.add(conversationPreview.conversationId.toString());
        }
        deferred.resolve((List) arrayList2);
    }

    public static final void onFindAllPreviewsError(GetChannelsConversationIds interactor, Throwable error, Deferred deferred) {
        interactor.disposeSubscription();
        Logger.e(LOG_TAG, "GetChannelsConversationIds failed due to " + error);
        deferred.reject(error);
    }
}
