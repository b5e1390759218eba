package unnamed;

import androidx.databinding.ViewDataBinding;

/** A feature card of an explore carousel (ExploreProductCarouselRendererBuilder picks it for a FeatureCardViewModel): explore_feature_card's binding. */
public final class ExploreFeatureCardRenderer extends ExploreItemRenderer<CardViewModel.FeatureCardViewModel, ViewDataBinding> {
    public ExploreFeatureCardRenderer() {
        super(R.layout.explore_feature_card);
    }
}
