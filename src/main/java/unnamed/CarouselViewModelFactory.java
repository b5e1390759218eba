package unnamed;

import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.explore.explore.repository.ImageData;
import com.elrefen.explore.explore.repository.LinkData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an explore carousel module (ExploreItemViewModelMapper asks for them), in the order the tariff lists
 * use: its title, if any, the carousel of its cards, then one row per link; a card's or link's tap and display run
 * the click and display action factories' commands for its position in the module.
 */
public final class CarouselViewModelFactory {
    private final ClickExploreActionFactory clickExploreActionFactory;
    private final DisplayExploreActionFactory displayExploreActionFactory;
    private final ImageLoader imageLoader;

    public CarouselViewModelFactory(ClickExploreActionFactory clickExploreActionFactory,
            DisplayExploreActionFactory displayExploreActionFactory, ImageLoader imageLoader) {
        this.clickExploreActionFactory = clickExploreActionFactory;
        this.displayExploreActionFactory = displayExploreActionFactory;
        this.imageLoader = imageLoader;
    }

    public final List<ExploreItemViewModel> build(ModuleData.CarouselData carousel, int index, ModuleContext moduleContext) {
        List rows = new ArrayList();
        if (carousel.getTitle() != null) {
            rows.add(new SectionTitleViewModel(carousel.getTitle()));
        }
        List<CardViewModel> cards = new ArrayList<>();
        List<CardData.CarouselCardData> items = carousel.getItems();
        for (int i = 0; i < items.size(); i++) {
            cards.add(toCard(items.get(i), i, moduleContext));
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
            rows.add(new LinkViewModel(links.get(i).text, clickExploreActionFactory.build(links.get(i), i, moduleContext),
                    displayExploreActionFactory.build(links.get(i), i, moduleContext), i < links.size() - 1));
        }
        return rows;
    }

    private CardViewModel toCard(CardData.CarouselCardData card, int index, ModuleContext moduleContext) {
        ImageViewModel image = image(card.getImage());
        ActionCommand click = clickExploreActionFactory.build(card, index, moduleContext);
        ActionCommand display = displayExploreActionFactory.build(card, index, moduleContext);
        if (card instanceof CardData.CarouselCardData.ProductCardData) {
            CardData.CarouselCardData.ProductCardData product = (CardData.CarouselCardData.ProductCardData) card;
            CardData.CarouselCardData.ProductCardData.OfferData offer = product.offer;
            String offerText = offer == null ? null : join(join(offer.value, offer.unit, ""), offer.text, " ");
            return new CardViewModel.ProductCardViewModel(image, product.title, product.subtitle, product.description,
                    null, product.price, offerText, product.tag, click, display);
        }
        if (card instanceof CardData.CarouselCardData.FeatureCardData) {
            CardData.CarouselCardData.FeatureCardData feature = (CardData.CarouselCardData.FeatureCardData) card;
            LinkViewModel link = feature.link == null ? null : new LinkViewModel(feature.link.text,
                    clickExploreActionFactory.build(feature.link, 0, moduleContext),
                    displayExploreActionFactory.build(feature.link, 0, moduleContext), false);
            return new CardViewModel.FeatureCardViewModel(image, feature.title, feature.body, feature.subtitle,
                    feature.tag, card.getValidityPeriod() != null, link, click, display);
        }
        return new CardViewModel.MediaCardViewModel(image, click, display);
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
