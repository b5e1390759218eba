package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u0018\u0010\t\u001a\u00020\n2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\fH\u0002\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/explore/detail/ui/view/renderers/DatasheetRenderer;",
        "", "()V", "render", "", "container", "Landroid/view/ViewGroup;", "section",
        "Lcom/elrefen/explore/detail/ui/viewmodel/DetailSection$Datasheet;", "renderDatasheetItem",
        "Lcom/elrefen/messenger/databinding/ExploreDetailDatasheetItemBinding;", "item",
        "Lcom/elrefen/explore/detail/ui/viewmodel/DetailSection$Datasheet$Item;", "app_movistarARAllsdkRelease"})
public final class DatasheetRenderer {
}
