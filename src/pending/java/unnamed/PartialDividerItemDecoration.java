package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

@Metadata(mv = {1, 1, 13}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {
        "Lcom/elrefen/messenger/explore/explore/ui/view/decorations/PartialDividerItemDecoration;",
        "Lcom/elrefen/messenger/ui/recyclerview/decoration/divider/DividerItemDecoration;", "context",
        "Landroid/content/Context;", "adapter",
        "Lcom/elrefen/messenger/explore/explore/ui/view/decorations/PartialDividerAdapter;",
        "(Landroid/content/Context;Lcom/elrefen/messenger/explore/explore/ui/view/decorations/PartialDividerAdapter;)V",
        "swap", "", "items", "", "Lcom/elrefen/explore/explore/ui/viewmodel/ExploreItemViewModel;",
        "app_movistarARAllsdkRelease"})
public final class PartialDividerItemDecoration extends DividerItemDecoration {
    public final PartialDividerAdapter adapter3;

    public PartialDividerItemDecoration(Context context, PartialDividerAdapter adapter) {
        super(context, adapter);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapter3 = adapter;
    }
}
