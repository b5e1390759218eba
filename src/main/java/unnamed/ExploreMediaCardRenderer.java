package unnamed;

import androidx.databinding.ViewDataBinding;

/** A media card of an explore carousel (ExploreProductCarouselRendererBuilder picks it for a MediaCardViewModel): explore_media_card's binding. */
public final class ExploreMediaCardRenderer extends ExploreItemRenderer<CardViewModel.MediaCardViewModel, ViewDataBinding> {
    public ExploreMediaCardRenderer() {
        super(R.layout.explore_media_card);
    }
}
