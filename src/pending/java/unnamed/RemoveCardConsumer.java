package unnamed;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.explore.explore.repository.CardData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * After a url resolves, removes the originating card from the cached explore data. The resolved
 * value itself is not used.
 */
public final class RemoveCardConsumer<T> implements Consumer {
    final CardData cardData;
    final GetExploreResolveUrl getExploreResolveUrl;

    public RemoveCardConsumer(GetExploreResolveUrl getExploreResolveUrl, CardData cardData) {
        this.getExploreResolveUrl = getExploreResolveUrl;
        this.cardData = cardData;
    }

    @Override
    public final void accept(Object resolvedUrl) {
        CardData data = this.cardData;
        // A null card leaves the cache untouched.
        if (data != null) {
            RemoveCard removeCard = this.getExploreResolveUrl.removeCard;
            Intrinsics.checkParameterIsNotNull(data, "card");
            ExploreRepository exploreRepository = removeCard.exploreRepository;
            Intrinsics.checkParameterIsNotNull(data, "card");
            ExploreCache exploreCache = exploreRepository.exploreCache;
            Intrinsics.checkParameterIsNotNull(data, "receiver$0");
            ExploreCard card;
            // Maps the card data to its cached card type so it can be matched inside sections.
            // Feature, product and media data are all converted through their CarouselCardData
            // type.
            if (data instanceof CardData.ImageCardData) {
                card = CardMapper.toImageCard((CardData.ImageCardData) data);
            } else if (data instanceof CardData.CarouselCardData.FeatureCardData) {
                card = CardMapper.toFeatureCard((CardData.CarouselCardData) data);
            } else if (data instanceof CardData.CarouselCardData.ProductCardData) {
                card = CardMapper.toProductCard((CardData.CarouselCardData) data);
            } else if (data instanceof CardData.CarouselCardData.MediaCardData) {
                card = CardMapper.toMediaCard((CardData.CarouselCardData) data);
            } else {
                if (!(data instanceof CardData.TariffCardData)) {
                    // Any other card data subtype throws instead of being skipped.
                    throw new NoWhenBranchMatchedException();
                }
                card = CardMapper.toTariffCard((CardData.TariffCardData) data);
            }
            Intrinsics.checkParameterIsNotNull(card, "card");
            // Rebuild the cached sections without the removed card.
            ExploreData exploreData = exploreCache.getData();
            List sections;
            // With no cached data or sections, an ExploreData with an empty section list is saved.
            if (exploreData == null || (sections = exploreData.sections) == null) {
                sections = (List) EmptyList.INSTANCE;
            }
            Iterable iterable = (Iterable) sections;
            Collection collection = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ExploreSection section : (Iterable<ExploreSection>) iterable) {
                // Section count and order are kept, and each section passes through
                // ExploreCache.removeCard.
                collection.add(ExploreCache.removeCard(section, card));
            }
            List list = (List) collection;
            exploreCache.saveData(new ExploreData(list));
            return;
        }
    }
}
