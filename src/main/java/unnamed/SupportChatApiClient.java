package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.elrefen.support.chat.data.SupportChatError;

import kotlin.Unit;

/** Sends the support chat's requests; a failed request rejects with a SupportChatError. */
public final class SupportChatApiClient {
    private final Neo neo;
    private final DeferredFactory deferredFactory;

    public SupportChatApiClient(Neo neo, DeferredFactory deferredFactory) {
        this.neo = neo;
        this.deferredFactory = deferredFactory;
    }

    public Promise<SupportChatStatusResponse, SupportChatError, Unit> getSupportChatStatus() {
        return send(new GetSupportChatStatusRequest());
    }

    public Promise<SupportConversationStateResponse, SupportChatError, Unit> getConversationState() {
        return send(new GetSupportConversationStateRequest());
    }

    public Promise<SupportChatCategoriesResponse, SupportChatError, Unit> getChatCategories() {
        return send(new GetSupportChatCategoriesRequest());
    }

    public Promise<EmptyApiResult, ApiError, Unit> startConversation(String categoryKey, String description) {
        DeferredObject<EmptyApiResult, ApiError, Unit> deferred = deferredFactory.createDeferred();
        neo.request(new StartSupportConversationRequest(categoryKey, description))
                .onDone(deferred::resolve)
                .onFail(deferred::reject);
        return deferred;
    }

    private <R> Promise<R, SupportChatError, Unit> send(ApiRequest<R> request) {
        DeferredObject<R, SupportChatError, Unit> deferred = deferredFactory.createDeferred();
        neo.request(request)
                .onDone(deferred::resolve)
                .onFail(error -> deferred.reject(new SupportChatError(error)));
        return deferred;
    }
}
