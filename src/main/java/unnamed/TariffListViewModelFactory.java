/*
 * Builds the explore items for a tariff list module: an optional section title, then one card per
 * tariff, then one link item per link, joined in that order. Every card and link gets click and
 * display actions from the shared factories, keyed by its position within its own list. Each also
 * gets layout flags derived from where it sits in the lists.
 */
package unnamed;

import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.explore.explore.repository.LinkData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TariffListViewModelFactory {
    private final ClickExploreActionFactory clickExploreActionFactory;
    private final DisplayExploreActionFactory displayExploreActionFactory;
    private final ImageLoader imageLoader;

    public TariffListViewModelFactory(ClickExploreActionFactory clickExploreActionFactory, DisplayExploreActionFactory displayExploreActionFactory, ImageLoader imageLoader) {
        Intrinsics.checkParameterIsNotNull(clickExploreActionFactory, "clickExploreActionFactory");
        Intrinsics.checkParameterIsNotNull(displayExploreActionFactory, "displayExploreActionFactory");
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
        this.clickExploreActionFactory = clickExploreActionFactory;
        this.displayExploreActionFactory = displayExploreActionFactory;
        this.imageLoader = imageLoader;
    }

    public final List<ExploreItemViewModel> build(ModuleData.TariffListModuleData tariffList, ModuleContext moduleContext) {
        List emptyList;
        Intrinsics.checkParameterIsNotNull(tariffList, "tariffList");
        String str = tariffList.title;
        // A null title adds no title item, so the result starts straight with the cards.
        if (str != null) {
            emptyList = CollectionsKt.listOf(new SectionTitleViewModel(str));
        } else {
            emptyList = EmptyList.INSTANCE;
        }
        Iterable iterable = tariffList.tariffs;
        // Presized to the tariff count, or to 10 when tariffs is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object obj : iterable) {
            int i2 = i + 1;
            // Negative only after int overflow; throwIndexOverflow then throws, so the following
            // throw is not reached.
            if (i >= 0) {
                CardData.TariffCardData tariffCardData = (CardData.TariffCardData) obj;
                // Images use a corner-radius dimension resource. The first flag marks every tariff
                // but the last; the second marks only the last tariff, and only when links follow.
                // With 2 tariffs and 1 link the flags are (true, false) then (false, true); with
                // no links the second flag is false throughout.
                arrayList.add(new ExploreCardItem(new ImageViewModel(this.imageLoader, tariffCardData.image.url, tariffCardData.image.alt, Integer.valueOf(R.dimen.explore_tariff_image_corner_radius)), tariffCardData.title, tariffCardData.subtitle, tariffCardData.description, tariffCardData.disclaimer, tariffCardData.price, this.clickExploreActionFactory.build(tariffCardData, i, moduleContext), (ActionCommand) this.displayExploreActionFactory.build(tariffCardData, i, moduleContext), i < CollectionsKt.getLastIndex(tariffList.tariffs), i == CollectionsKt.getLastIndex(tariffList.tariffs) && !((Collection) tariffList.links).isEmpty()));
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        Iterable iterable2 = tariffList.links;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        int i3 = 0;
        // Link positions restart at 0, independent of the tariff positions.
        for (Object obj2 : iterable2) {
            int i4 = i3 + 1;
            if (i3 >= 0) {
                LinkData linkData = (LinkData) obj2;
                // As with the tariffs, the flag is true for all links but the final one.
                arrayList2.add(new LinkViewModel(linkData.text, (ActionCommand) this.clickExploreActionFactory.build(linkData, i3, moduleContext), (ActionCommand) this.displayExploreActionFactory.build(linkData, i3, moduleContext), i3 < CollectionsKt.getLastIndex(tariffList.links)));
                i3 = i4;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) emptyList, (Iterable) arrayList), (Iterable) arrayList2);
    }
}
