package unnamed;

import androidx.databinding.ViewDataBinding;

/** A product card of an explore carousel (ExploreProductCarouselRendererBuilder picks it for a ProductCardViewModel): explore_product_card's binding. */
public final class ExploreProductCardRenderer extends ExploreItemRenderer<CardViewModel.ProductCardViewModel, ViewDataBinding> {
    public ExploreProductCardRenderer() {
        super(R.layout.explore_product_card);
    }
}
