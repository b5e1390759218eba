package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B3\b\u0007\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0004\u00a2\u0006\u0002\u0010\fR\u0018\u0010\r\u001a\u00020\u000e*\u00020\u00028TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0011"}, d2 = {"Lcom/elrefen/messenger/explore/explore/ui/view/adapter/ExploreFeaturedCarouselRenderer;", "Lcom/elrefen/messenger/explore/explore/ui/view/adapter/ExploreCarouselRenderer;", "Lcom/elrefen/messenger/databinding/ExploreFeaturedCarouselBinding;", "carouselAdapterProvider", "Ljavax/inject/Provider;", "Lcom/elrefen/messenger/explore/explore/ui/view/adapter/carousel/ExploreCarouselRendererAdapter;", "recycledViewPool", "Landroidx/recyclerview/widget/RecyclerView$RecycledViewPool;", "executeActionsForVisibleCards", "Lcom/elrefen/explore/tracking/ExecuteActionsForVisibleCards;", "gravitySnapHelperProvider", "Lcom/github/rubensousa/gravitysnaphelper/GravitySnapHelper;", "(Ljavax/inject/Provider;Landroidx/recyclerview/widget/RecyclerView$RecycledViewPool;Lcom/elrefen/explore/tracking/ExecuteActionsForVisibleCards;Ljavax/inject/Provider;)V", "recyclerView", "Landroidx/recyclerview/widget/RecyclerView;", "getRecyclerView", "(Lcom/elrefen/messenger/databinding/ExploreFeaturedCarouselBinding;)Landroidx/recyclerview/widget/RecyclerView;", "app_movistarARAllsdkRelease"})
public class ExploreFeaturedCarouselRenderer extends ExploreCarouselRenderer {
    @Override
    public final RecyclerView getRecyclerView(ViewDataBinding binding) {
        ListBinding featuredBinding = (ListBinding) binding;
        Intrinsics.checkParameterIsNotNull(featuredBinding, "receiver$0");
        RecyclerView recyclerView = featuredBinding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "exploreFeaturedCarouselRecycler");
        return recyclerView;
    }

    public ExploreFeaturedCarouselRenderer(Provider<ExploreProductCarouselRendererAdapter> carouselAdapterProvider, RecyclerView.RecycledViewPool recycledViewPool, ExecuteActionsForVisibleCards executeActionsForVisibleCards, Provider<GravitySnapHelper> gravitySnapHelperProvider) {
        super(carouselAdapterProvider, recycledViewPool, executeActionsForVisibleCards, gravitySnapHelperProvider, R.layout.explore_featured_carousel);
        Intrinsics.checkParameterIsNotNull(carouselAdapterProvider, "carouselAdapterProvider");
        Intrinsics.checkParameterIsNotNull(recycledViewPool, "recycledViewPool");
        Intrinsics.checkParameterIsNotNull(executeActionsForVisibleCards, "executeActionsForVisibleCards");
        Intrinsics.checkParameterIsNotNull(gravitySnapHelperProvider, "gravitySnapHelperProvider");
    }
}
