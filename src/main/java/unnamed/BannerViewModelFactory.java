/*
 * Turns a banner module into a flat list of explore items: an action-wrapped image for the
 * banner's required image card, then one link item per link in list order. Each item gets a click
 * action and a display action from the shared factories, built from the item's position and the
 * module context. A banner without an image card is rejected.
 */
package unnamed;

import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.explore.explore.repository.LinkData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerViewModelFactory {
    private final ClickExploreActionFactory clickExploreActionFactory;
    private final DisplayExploreActionFactory displayExploreActionFactory;
    private final ImageLoader imageLoader;

    public BannerViewModelFactory(ClickExploreActionFactory clickExploreActionFactory, DisplayExploreActionFactory displayExploreActionFactory, ImageLoader imageLoader) {
        Intrinsics.checkParameterIsNotNull(clickExploreActionFactory, "clickExploreActionFactory");
        Intrinsics.checkParameterIsNotNull(displayExploreActionFactory, "displayExploreActionFactory");
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
        this.clickExploreActionFactory = clickExploreActionFactory;
        this.displayExploreActionFactory = displayExploreActionFactory;
        this.imageLoader = imageLoader;
    }

    /**
     * Returns 1 + links.size() items; the card is passed position 0, and the links count their own
     * positions from 0 as well.
     */
    public final List<ExploreItemViewModel> build(ModuleData.BannerData banner, ModuleContext moduleContext) {
        Intrinsics.checkParameterIsNotNull(banner, "banner");
        CardData.ImageCardData imageCardData = banner.imageCard;
        if (imageCardData != null) {
            ActionViewModel actionViewModel = new ActionViewModel(new ImageViewModel(this.imageLoader, imageCardData.image.url, imageCardData.image.alt, null), this.clickExploreActionFactory.build(imageCardData, 0, moduleContext), (ActionCommand) this.displayExploreActionFactory.build(imageCardData, 0, moduleContext));
            Iterable iterable = banner.links;
            // Presized to the link count, or to 10 when links is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i = 0;
            for (Object obj : iterable) {
                int i2 = i + 1;
                // The index goes negative only after int overflow, where throwIndexOverflow throws
                // and the next line is not reached.
                if (i >= 0) {
                    LinkData linkData = (LinkData) obj;
                    // The flag is true for every link but the final one: with 3 links,
                    // getLastIndex is 2, giving true, true, false.
                    arrayList.add(new BannerLinkViewModel(linkData.text, (ActionCommand) this.clickExploreActionFactory.build(linkData, i, moduleContext), (ActionCommand) this.displayExploreActionFactory.build(linkData, i, moduleContext), i < CollectionsKt.getLastIndex(banner.links)));
                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            return CollectionsKt.plus((Collection) CollectionsKt.listOf(actionViewModel), (Iterable) arrayList);
        }
        throw new IllegalArgumentException(("Banner " + banner + " should have a card at this point").toString());
    }
}
