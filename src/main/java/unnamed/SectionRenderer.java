package unnamed;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/explore/detail/ui/view/renderers/SectionRenderer;",
        "", "mediaHeaderRenderer", "Lcom/elrefen/messenger/explore/detail/ui/view/renderers/MediaHeaderRenderer;",
        "datasheetRenderer", "Lcom/elrefen/messenger/explore/detail/ui/view/renderers/DatasheetRenderer;",
        "(Lcom/elrefen/messenger/explore/detail/ui/view/renderers/MediaHeaderRenderer;Lcom/elrefen/messenger/explore/detail/ui/view/renderers/DatasheetRenderer;)V",
        "render", "", "container", "Landroid/view/ViewGroup;", "section",
        "Lcom/elrefen/explore/detail/ui/viewmodel/DetailSection;", "app_movistarARAllsdkRelease"})
public final class SectionRenderer {
    public final MediaHeaderRenderer mediaHeaderRenderer;
    public final DatasheetRenderer datasheetRenderer;

    public SectionRenderer(MediaHeaderRenderer mediaHeaderRenderer, DatasheetRenderer datasheetRenderer) {
        Intrinsics.checkParameterIsNotNull(mediaHeaderRenderer, "mediaHeaderRenderer");
        Intrinsics.checkParameterIsNotNull(datasheetRenderer, "datasheetRenderer");
        this.mediaHeaderRenderer = mediaHeaderRenderer;
        this.datasheetRenderer = datasheetRenderer;
    }

    public void render(ViewGroup container, DetailSection section) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(section, "section");
        if (section instanceof DetailSection.DetailSectionItem) {
            mediaHeaderRenderer.render(container, (DetailSection.DetailSectionItem) section);
        }
    }
}
