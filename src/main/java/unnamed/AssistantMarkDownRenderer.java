package unnamed;


import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0014R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b",
        d2 = {"Lcom/elrefen/messenger/assistant/ui/markdown/AssistantMarkDownRenderer;", "Lcom/elrefen/messenger/conversations/markdown/MarkDownRenderer;", "uriResolver", "Lcom/elrefen/messenger/datamodel/uris/UriResolver;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "(Lcom/elrefen/messenger/datamodel/uris/UriResolver;Lcom/elrefen/core/util/ResourceProvider;)V", "getLinkSpanType", "Lcom/elrefen/messenger/richmedia/RichMediaSpanFactory$URLSpan;", "node", "Lcom/elrefen/messenger/conversations/markdown/domain/LinkNode;", "app_sampleARAllsdkRelease"}
)
public final class AssistantMarkDownRenderer extends MarkdownRenderer {
    private final ResourceWrapper resourceProvider;

    public AssistantMarkDownRenderer(UriDispatcher uriResolver, ResourceWrapper resourceProvider) {
        super(uriResolver);
        Intrinsics.checkParameterIsNotNull(uriResolver, "uriResolver");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final RichMediaTextBuilder.WebLinkSpan createSpanConfig(MarkdownLinkNode node) {
        Intrinsics.checkParameterIsNotNull(node, "node");
        String url = node.getUrl();
        Intrinsics.checkExpressionValueIsNotNull(url, "node.link");
        UriDispatcher uriResolver = this.styleProvider;
        Intrinsics.checkExpressionValueIsNotNull(uriResolver, "uriResolver");
        int color = resourceProvider.getColor(2131100026);
        return (RichMediaTextBuilder.WebLinkSpan) (new AssistantURLSpan(url, uriResolver, color));
    }
}
