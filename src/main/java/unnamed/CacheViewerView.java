package unnamed;


import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/cacheviewer/CacheViewerView;",
        "", "render", "", "conversations", "", "Lcom/elrefen/chat/conversation/Conversation;", "chat_sampleBrandRelease"})
public interface CacheViewerView {
    void render(List<? extends Conversation> conversations);
}
