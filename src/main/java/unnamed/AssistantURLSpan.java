package unnamed;


import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r",
        d2 = {"Lcom/elrefen/messenger/assistant/ui/markdown/AssistantURLSpan;", "Lcom/elrefen/messenger/richmedia/RichMediaSpanFactory$URLSpan;", "url", "", "uriResolver", "Lcom/elrefen/messenger/datamodel/uris/UriResolver;", "color", "", "(Ljava/lang/String;Lcom/elrefen/messenger/datamodel/uris/UriResolver;I)V", "updateDrawState", "", "ds", "Landroid/text/TextPaint;", "app_sampleARAllsdkRelease"}
)
public final class AssistantURLSpan extends RichMediaTextBuilder.WebLinkSpan {
    private final int color;

    public AssistantURLSpan(String url, UriDispatcher uriResolver, int color) {
        super(url, uriResolver);
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(uriResolver, "uriResolver");
        this.color = color;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setFakeBoldText(false);
        ds.setColor(this.color);
    }
}
