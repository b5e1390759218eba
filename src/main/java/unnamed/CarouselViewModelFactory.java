package unnamed;

import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.explore.explore.repository.ImageData;
import com.elrefen.explore.explore.repository.LinkData;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an explore carousel module (ExploreItemViewModelMapper asks for them), in the order the tariff lists
 * use: its title, if any, the carousel of its cards, then one row per link. The cards' and links' commands are the
 * click/display action factories' (their tracking is not in the build yet): none here, so they are not clickable.
 */
public final class CarouselViewModelFactory {
    private final ImageLoader imageLoader;

    public CarouselViewModelFactory(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final List<ExploreItemViewModel> build(ModuleData.CarouselData carousel, int index, ModuleContext moduleContext) {
        List rows = new ArrayList();
        if (carousel.getTitle() != null) {
            rows.add(new SectionTitleViewModel(carousel.getTitle()));
        }
        List<CardViewModel> cards = new ArrayList<>();
        for (CardData.CarouselCardData card : carousel.getItems()) {
            cards.add(toCard(card));
        }
        if (carousel instanceof ModuleData.CarouselData.ProductCarouselData) {
            rows.add(new CarouselViewModel.ProductCarouselViewModel(cards));
        } else if (carousel instanceof ModuleData.CarouselData.FeatureCarouselData) {
            rows.add(new CarouselViewModel.FeatureCarouselViewModel(cards));
        } else {
            rows.add(new CarouselViewModel.MediaCarouselViewModel(cards));
        }
        List<LinkData> links = carousel.getLinks();
        for (int i = 0; i < links.size(); i++) {
            rows.add(new LinkViewModel(links.get(i).text, null, null, i < links.size() - 1));
        }
        return rows;
    }

    private CardViewModel toCard(CardData.CarouselCardData card) {
        ImageViewModel image = image(card.getImage());
        if (card instanceof CardData.CarouselCardData.ProductCardData) {
            CardData.CarouselCardData.ProductCardData product = (CardData.CarouselCardData.ProductCardData) card;
            CardData.CarouselCardData.ProductCardData.OfferData offer = product.offer;
            String offerText = offer == null ? null : join(join(offer.value, offer.unit, ""), offer.text, " ");
            return new CardViewModel.ProductCardViewModel(image, product.title, product.subtitle, product.description,
                    null, product.price, offerText, product.tag, null, null);
        }
        if (card instanceof CardData.CarouselCardData.FeatureCardData) {
            CardData.CarouselCardData.FeatureCardData feature = (CardData.CarouselCardData.FeatureCardData) card;
            LinkViewModel link = feature.link == null ? null : new LinkViewModel(feature.link.text, null, null, false);
            return new CardViewModel.FeatureCardViewModel(image, feature.title, feature.body, feature.subtitle,
                    feature.tag, card.getValidityPeriod() != null, link, null, null);
        }
        return new CardViewModel.MediaCardViewModel(image, null, null);
    }

    private ImageViewModel image(ImageData image) {
        return image == null ? null : new ImageViewModel(imageLoader, image.url, image.alt, null);
    }

    private static String join(String first, String second, String separator) {
        if (first == null) {
            return second;
        }
        return second == null ? first : first + separator + second;
    }
}
