/*
 * Runs when a URL resolves and removes the card it came from out of the cached explore content. It
 * maps the card given at construction to its storage form according to its CardData subtype. It
 * then reads the cached ContentResponse, passes each section through ExploreStorage.remove with
 * that card, and saves a new ContentResponse of the results. The emitted value is ignored, and
 * when no card was given nothing happens.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.explore.explore.repository.CardData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
        // With a null card the method returns without reading or saving the cache.
        if (data != null) {
            RemoveCard removeCard = this.getExploreResolveUrl.removeCard;
            Intrinsics.checkParameterIsNotNull(data, "card");
            ContentRepository exploreRepository = removeCard.contentRepository;
            Intrinsics.checkParameterIsNotNull(data, "card");
            ExploreStorage exploreCache = exploreRepository.storage;
            Intrinsics.checkParameterIsNotNull(data, "receiver$0");
            CardDo card;
            // Each branch maps one concrete CardData kind; feature, product and media cards are
            // carousel cards, so their mappers take CarouselCardData.
            if (data instanceof CardData.ImageCardData) {
                card = ExploreMappersKt.toImageCardDo((CardData.ImageCardData) data);
            } else if (data instanceof CardData.CarouselCardData.FeatureCardData) {
                card = ExploreMappersKt.toFeatureCardDo((CardData.CarouselCardData) data);
            } else if (data instanceof CardData.CarouselCardData.ProductCardData) {
                card = ExploreMappersKt.toProductCardDo((CardData.CarouselCardData) data);
            } else if (data instanceof CardData.CarouselCardData.MediaCardData) {
                card = ExploreMappersKt.toMediaCardDo((CardData.CarouselCardData) data);
            } else {
                // Any CardData subtype not matched above throws NoWhenBranchMatchedException, so
                // each card kind needs its own branch here.
                if (!(data instanceof CardData.TariffCardData)) {
                    throw new NoWhenBranchMatchedException();
                }
                card = ExploreMappersKt.toTariffCardDo((CardData.TariffCardData) data);
            }
            Intrinsics.checkParameterIsNotNull(card, "card");
            // Rebuild the cached sections without the removed card.
            ContentResponse exploreData = exploreCache.get();
            List sections;
            // A missing cache or a null section list is treated as empty; for example, an empty
            // cache leads to saving a ContentResponse with an empty list.
            if (exploreData == null || (sections = exploreData.modules) == null) {
                sections = (List) EmptyList.INSTANCE;
            }
            Iterable iterable = (Iterable) sections;
            // The initial capacity is the section count when the iterable is a Collection,
            // otherwise 10.
            Collection collection = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ModuleDto section : (Iterable<ModuleDto>) iterable) {
                // Section count and order are kept, and each section passes through
                // ExploreStorage.remove.
                collection.add(ExploreStorage.remove(section, card));
            }
            List list = (List) collection;
            // Saving happens on every call with a non-null card, including when the cache was
            // empty.
            exploreCache.save(new ContentResponse(list));
            return;
        }
    }
}
