package unnamed;

import com.elrefen.commons.log.Logger;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "Lcom/elrefen/chat/data/domain/ConversationPreview;", "conversationPreviews", "apply"})
final class PreviewFilter<T, R> implements Function<List<ConversationPreview>, List<ConversationPreview>> {
    public static final PreviewFilter INSTANCE = new PreviewFilter();

    PreviewFilter() {
    }

    @Override
    public final List<ConversationPreview> apply(List<ConversationPreview> list) {
        Intrinsics.checkParameterIsNotNull(list, "conversationPreviews");
        Logger.d("GetConversationsPreview", "previews observable / received from repository : " + list.size() + " conversations");
        Iterable<ConversationPreview> iterable = list;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((ConversationPreview) next).lastMessage != null) {
                arrayList.add(next);
            }
        }
        return (List) arrayList;
    }
}
