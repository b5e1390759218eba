package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;
import com.elrefen.support.area.data.SupportAreaError;

import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0001\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J?\u0010\u0007\u001a0\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0\bj\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t\u0012\u0004\u0012\u00020\u000b`\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0096\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/support/area/domain/GetSupportTopics;", "", "repository", "Lcom/elrefen/support/area/data/SupportAreaRepository;", "deferredFactory", "Lcom/elrefen/deferred/DeferredFactory;", "(Lcom/elrefen/support/area/data/SupportAreaRepository;Lcom/elrefen/deferred/DeferredFactory;)V", "invoke", "Lcom/elrefen/deferred/Promise;", "", "Lcom/elrefen/support/area/domain/SupportTopic;", "Lcom/elrefen/support/area/data/SupportAreaError;", "", "Lcom/elrefen/deferred/SimplePromise;", "query", "", "support_exampleARRelease"})
public final class GetSupportTopics {
    public final SupportAreaRepository repository;
    public final DeferredFactory deferredFactory;
    
    public GetSupportTopics(SupportAreaRepository repository, DeferredFactory deferredFactory) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
        this.repository = repository;
        this.deferredFactory = deferredFactory;
    }

    /** The topics that match query; a query that matches none fails with TopicNotFoundError. */
    public final Promise<List<SupportTopic>, SupportAreaError, Object> invoke(String query) {
        Deferred<List<SupportTopic>, SupportAreaError, Object> deferred = deferredFactory.build();
        Promise<List<SupportTopicData>, SupportAreaError, Object> topics = repository.getSupportTopics(query);
        DeferredBinder.onDone(topics, ActionRunner.INSTANCE, new GetSupportTopicsSuccess(deferred, query));
        DeferredBinder.onFail(topics, ActionRunner.INSTANCE, new GetSupportTopicsError(deferred));
        return deferred.promise();
    }
}
