package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.support.area.data.SupportAreaError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "", "Lcom/elrefen/support/area/data/SupportTopicData;", "invoke"})
public final class GetSupportTopicsSuccess extends Lambda implements Function1 {
    final Deferred deferred;
    final String query;
    
    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        Intrinsics.checkParameterIsNotNull(list, "it");
        if (list.isEmpty()) {
            deferred.reject(new SupportAreaError.TopicNotFoundError(query));
        } else {
            Deferred resultDeferred = deferred;
            Iterable iterable = (Iterable) list;
            Collection collection = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SupportTopicData topicData : (Iterable<SupportTopicData>) iterable) {
                collection.add(SupportAreaMapperKt.toSupportTopic(topicData));
            }
            resultDeferred.resolve((List) collection);
        }
        return Unit.INSTANCE;
    }
    
    public GetSupportTopicsSuccess(Deferred deferred, String query) {
        super(1);
        this.deferred = deferred;
        this.query = query;
    }
}
