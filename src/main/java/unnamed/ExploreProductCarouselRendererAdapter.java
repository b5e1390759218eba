package unnamed;

import com.pedrogomez.renderers.ListAdapteeCollection;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\0\b\u0016\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\nH\u0016\u00a8\u0006\u000b"}, d2 = {"Lcom/elrefen/messenger/explore/explore/ui/view/adapter/carousel/ExploreCarouselRendererAdapter;", "Lcom/elrefen/messenger/core/binding/BindableRVRendererAdapter;", "Lcom/elrefen/explore/explore/ui/viewmodel/CardViewModel;", "Lcom/elrefen/explore/explore/ui/viewmodel/CarouselViewModel;", "exploreProductCarouselRendererBuilder", "Lcom/elrefen/messenger/explore/explore/ui/view/adapter/carousel/ExploreProductCarouselRendererBuilder;", "(Lcom/elrefen/messenger/explore/explore/ui/view/adapter/carousel/ExploreProductCarouselRendererBuilder;)V", "swap", "", "items", "", "app_movistarARAllsdkRelease"})
public final class ExploreProductCarouselRendererAdapter extends ParentAwareRendererAdapter<CardViewModel, CarouselViewModel> {
    public ExploreProductCarouselRendererAdapter(ExploreProductCarouselRendererBuilder exploreProductCarouselRendererBuilder) {
        super(exploreProductCarouselRendererBuilder, new ListAdapteeCollection<>());
        Intrinsics.checkParameterIsNotNull(exploreProductCarouselRendererBuilder, "exploreProductCarouselRendererBuilder");
    }

    /** Shows these cards in place of the ones shown. */
    public final void swap(List<? extends CardViewModel> items) {
        clear();
        addAll(items);
        notifyDataSetChanged();
    }
}
