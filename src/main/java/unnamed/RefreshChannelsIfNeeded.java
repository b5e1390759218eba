package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

import java.util.List;

@Metadata(d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0002\b\u0016\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0013\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0096\u0002J\u0010\u0010\u000b\u001a\u00020\b2\u0006\u0010\f\u001a\u00020\rH\u0002J\u001e\u0010\u000e\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\n0\u0010H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012"}, d2 = {"Lcom/elrefen/content/domain/RefreshChannelsIfNeeded;", "", "channelsRepository", "Lcom/elrefen/content/repository/ChannelsRepository;", "getChannelsConversationIds", "Lcom/elrefen/chat/interactor/GetChannelsConversationIds;", "(Lcom/elrefen/content/repository/ChannelsRepository;Lcom/elrefen/chat/interactor/GetChannelsConversationIds;)V", "invoke", "", "conversationIdDeleted", "", "onGetChannelsConversationIdsError", "error", "", "onGetChannelsConversationIdsSuccess", "channelsConversationIds", "", "Companion", "chat_movistarARRelease"}, mv = {1, 1, 13})
public class RefreshChannelsIfNeeded {
    @Deprecated
    public static final Companion COMPANION = new Companion((byte) 0);
    private final ChannelsRepository channelsRepository;
    private final GetChannelsConversationIds conversationIdsUseCase;

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/elrefen/content/domain/RefreshChannelsIfNeeded$Companion;", "", "()V", "LOG_TAG", "", "chat_movistarARRelease"}, mv = {1, 1, 13})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    final class ConversationIdsDoneCallback implements DoneCallback {
        final String conversationIdDeleted;
        final RefreshChannelsIfNeeded owner;

        ConversationIdsDoneCallback(String conversationIdDeleted, RefreshChannelsIfNeeded owner) {
            this.conversationIdDeleted = conversationIdDeleted;
            this.owner = owner;
        }

        @Override
        public final void onDone(Object result) {
            List channelsConversationIds = (List) result;
            Intrinsics.checkExpressionValueIsNotNull(channelsConversationIds, "channelsConversationIds");
            RefreshChannelsIfNeeded.onGetChannelsConversationIdsSuccess(this.owner, this.conversationIdDeleted, channelsConversationIds);
        }
    }

    @Metadata(d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "", "p1", "", "Lkotlin/ParameterName;", "name", "error", "invoke"}, mv = {1, 1, 13})
    final class OnErrorReference extends FunctionReference implements Function1 {
        public OnErrorReference(RefreshChannelsIfNeeded refreshChannelsIfNeeded) {
            super(1, refreshChannelsIfNeeded);
        }

        @Override
        public final String getName() {
            return "onGetChannelsConversationIdsError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(RefreshChannelsIfNeeded.class);
        }

        @Override
        public final String getSignature() {
            return "onGetChannelsConversationIdsError(Ljava/lang/Throwable;)V";
        }

        @Override
        public final Object invoke(Object obj) {
            Throwable p1 = (Throwable) obj;
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            RefreshChannelsIfNeeded.onGetChannelsConversationIdsError(p1);
            return Unit.INSTANCE;
        }
    }

    public RefreshChannelsIfNeeded(ChannelsRepository channelsRepository, GetChannelsConversationIds getChannelsConversationIds) {
        Intrinsics.checkParameterIsNotNull(channelsRepository, "channelsRepository");
        Intrinsics.checkParameterIsNotNull(getChannelsConversationIds, "getChannelsConversationIds");
        this.channelsRepository = channelsRepository;
        this.conversationIdsUseCase = getChannelsConversationIds;
    }

    public final void invoke(String conversationIdDeleted) {
        if (conversationIdDeleted != null) {
            Promise<List<String>, Throwable, Unit> promise = this.conversationIdsUseCase.invoke().onDone((DoneCallback) new ConversationIdsDoneCallback(conversationIdDeleted, this));
            Function1 function1 = (Function1) new OnErrorReference(this);
            promise.onFail((FailCallback) new FailCallbackAdapter(function1));
        }
    }

    public static final void onGetChannelsConversationIdsSuccess(RefreshChannelsIfNeeded refreshChannelsIfNeeded, String conversationIdDeleted, List channelsConversationIds) {
        if (channelsConversationIds.contains(conversationIdDeleted)) {
            // The deleted conversation belonged to a channel: fetch the channels again
            ChannelsRepository channelsRepository = refreshChannelsIfNeeded.channelsRepository;
            PromiseExtensions.onFail(PromiseExtensions.onDone(channelsRepository.contentAPIClient.fetchChannels(), (CallbackExecutor) CallbackExecutor.Kind.Standard.INSTANCE, (Function1) new ChannelsRepository$3(channelsRepository)), (CallbackExecutor) CallbackExecutor.Kind.Standard.INSTANCE, (Function1) new ChannelsRepository$4(channelsRepository));
        }
    }

    public static final void onGetChannelsConversationIdsError(Throwable error) {
        Logger.e("RefreshChannelsIfNeeded", "Error getting channels conversation ids due to " + error.getMessage());
    }
}
