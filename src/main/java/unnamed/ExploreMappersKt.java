/*
 * Converts explore content between its transport form (ModuleDto, CardDo, LinkDto, ActionDo,
 * ImageDto) and its repository form (ModuleData, CardData, LinkData, ActionData, ImageData), in
 * both directions. toContentData sends each module of a response through toModuleData, which
 * dispatches on the module subtype to the banner, carousel or tariff-list builders. Those builders
 * map each card, link, image, action and validity period with the small helpers further down.
 * toModuleDto runs the reverse path through the to*Do and to*Dto helpers. No state is kept, so
 * each call depends only on its argument. Optional parts such as actions, offers and validity
 * periods pass through as null, images and card lists are read without null checks, and only
 * incoming module link lists may be null, in which case they become empty lists.
 */
package unnamed;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.explore.explore.repository.ImageData;
import com.elrefen.explore.explore.repository.LinkData;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static functions and no fields, so its methods can be called in any order and from
 * any thread without setup.
 */
public final class ExploreMappersKt {
   /**
    * A null response yields ContentData.getEmpty() rather than null. Otherwise modules map one to one
    * and in order, so the result has exactly as many entries as the response, including
    * EmptyModuleData placeholders for unrecognised modules.
    */
   public static final ContentData toContentData(ContentResponse contentResponse) {
      if (contentResponse != null) {
         Iterable<ModuleDto> modules = contentResponse.modules;
         // collectionSizeOrDefault returns the size when modules is a Collection and 10 otherwise.
         // It only sets the initial capacity, so the output's order and length still come from the
         // loop. The modules list itself must be non-null; only the response may be null.
         List<ModuleData> moduleDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modules, 10));
         for (ModuleDto module : modules) {
            moduleDataList.add(toModuleData(module));
         }
         return new ContentData(moduleDataList);
      }
      return ContentData.getEmpty();
   }

   /**
    * Dispatches on the concrete ModuleDto subtype. Any subtype not tested here, including
    * EmptyModuleDto, becomes the EmptyModuleData singleton instead of failing, so one unknown
    * module never breaks the whole response.
    */
   static final ModuleData toModuleData(ModuleDto moduleDto) {
      if (moduleDto instanceof ModuleDto.ContentEndDto) {
         // End-of-content markers are singletons on both sides and carry no fields, so they map
         // instance to instance.
         return ModuleData.ContentEndData.INSTANCE;
      }
      if (moduleDto instanceof ModuleDto.CardModuleDto) {
         ModuleDto.CardModuleDto cardModule = (ModuleDto.CardModuleDto) moduleDto;
         String name = cardModule.name;
         CardDo.ImageCardDo imageCard = cardModule.imageCard;
         // Stays null when the DTO has no image card, which gives a BannerData without a card
         // rather than an error.
         CardData.ImageCardData card = null;
         if (imageCard != null) {
            String id = imageCard.id;
            String cardName = imageCard.name;
            String source = imageCard.source;
            // The card's image is required. toImageData reads url and alt directly, so an image
            // card without an image fails with a NullPointerException.
            ImageData image = toImageData(imageCard.image);
            ActionDo action = imageCard.action;
            // Action and validity period are optional and pass through as null when absent.
            ActionData actionData = action != null ? toActionData(action) : null;
            CardDo.ValidityPeriodDo validityPeriod = imageCard.validityPeriod;
            CardData.ValidityPeriodData validityPeriodData = validityPeriod != null ? toValidityPeriodData(validityPeriod) : null;
            // ImageCardData takes action before image, whereas CardDo.ImageCardDo (see
            // toImageCardDo) takes image before action. Keep the positions straight when adding
            // fields.
            card = new CardData.ImageCardData(id, cardName, source, actionData, image, validityPeriodData);
         }

         List<LinkDto> links = cardModule.links;
         List<LinkData> linkDataList;
         // A missing link list becomes an empty list, so the BannerData this method builds never
         // holds null links. toModuleDto iterates banner links without a check.
         if (links != null) {
            linkDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
            for (LinkDto link : links) {
               linkDataList.add(toLinkData(link));
            }
         } else {
            linkDataList = CollectionsKt.emptyList();
         }
         return new ModuleData.BannerData(name, card, linkDataList);
      }
      if (moduleDto instanceof ModuleDto.CarouselModuleDto) {
         return toCarouselData((ModuleDto.CarouselModuleDto) moduleDto);
      }
      if (moduleDto instanceof ModuleDto.TariffListModuleDto) {
         return toTariffListData((ModuleDto.TariffListModuleDto) moduleDto);
      }
      return ModuleData.EmptyModuleData.INSTANCE;
   }

   /**
    * Inverse of toModuleData. Unrecognised data subtypes and carousels with no items become the
    * EmptyModuleDto singleton. An EmptyModuleData therefore round-trips to EmptyModuleDto.
    */
   static final ModuleDto toModuleDto(ModuleData moduleData) {
      if (moduleData instanceof ModuleData.ContentEndData) {
         return ModuleDto.ContentEndDto.INSTANCE;
      }
      if (moduleData instanceof ModuleData.BannerData) {
         ModuleData.BannerData banner = (ModuleData.BannerData) moduleData;
         String name = banner.name;
         CardData.ImageCardData imageCard = banner.imageCard;
         // Only the card is optional here. The links list must be non-null, which holds for any
         // BannerData built by toModuleData.
         CardDo.ImageCardDo imageCardDo = imageCard != null ? toImageCardDo(imageCard) : null;
         Iterable<LinkData> links = banner.links;
         List<LinkDto> linkDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
         for (LinkData link : links) {
            linkDtos.add(toLinkDto(link));
         }
         return new ModuleDto.CardModuleDto(name, imageCardDo, linkDtos);
      }
      if (moduleData instanceof ModuleData.CarouselData) {
         ModuleDto.CarouselModuleDto carousel = toCarouselDto((ModuleData.CarouselData) moduleData);
         // toCarouselDto returns null for an empty carousel. Control then leaves the if-else chain
         // and reaches the fallback below, so an empty carousel becomes EmptyModuleDto and its
         // name and title are not carried over.
         if (carousel != null) {
            return carousel;
         }
      } else if (moduleData instanceof ModuleData.TariffListModuleData) {
         return toTariffListDto((ModuleData.TariffListModuleData) moduleData);
      }
      return ModuleDto.EmptyModuleDto.INSTANCE;
   }

   /**
    * Maps tariff cards and links one to one, in order. Both lists are read without a null check.
    */
   private static final ModuleDto.TariffListModuleDto toTariffListDto(ModuleData.TariffListModuleData tariffList) {
      String name = tariffList.name;
      String title = tariffList.title;
      Iterable<CardData.TariffCardData> tariffs = tariffList.tariffs;
      List<CardDo.TariffCardDo> tariffDos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tariffs, 10));
      for (CardData.TariffCardData tariff : tariffs) {
         tariffDos.add(toTariffCardDo(tariff));
      }
      Iterable<LinkData> links = tariffList.links;
      List<LinkDto> linkDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
      for (LinkData link : links) {
         linkDtos.add(toLinkDto(link));
      }
      return new ModuleDto.TariffListModuleDto(name, title, tariffDos, linkDtos);
   }

   /**
    * Returns null when there are no items, because the carousel kind is chosen from the first
    * item. toModuleDto turns that null into EmptyModuleDto.
    */
   private static final ModuleDto.CarouselModuleDto toCarouselDto(ModuleData.CarouselData carousel) {
      if (!carousel.getItems().isEmpty()) {
         // The kind of the first item decides the kind of the whole carousel.
         CardData.CarouselCardData firstItem = (CardData.CarouselCardData) carousel.getItems().get(0);
         if (firstItem instanceof CardData.CarouselCardData.ProductCardData) {
            String name = carousel.getName();
            String title = carousel.getTitle();
            Iterable<CardData.CarouselCardData> items = carousel.getItems();
            List<CardDo.CarouselDo.ProductCardDo> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (CardData.CarouselCardData item : items) {
               // Every item goes through toProductCardDo, which throws IllegalArgumentException
               // for anything that is not a ProductCardData. For example, items [product, feature]
               // build a product carousel and then fail on the second item.
               cards.add(toProductCardDo(item));
            }
            Iterable<LinkData> links = carousel.getLinks();
            List<LinkDto> linkDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
            for (LinkData link : links) {
               linkDtos.add(toLinkDto(link));
            }
            return new ModuleDto.CarouselModuleDto.ProductCarouselDto(name, title, cards, linkDtos);
         }
         if (firstItem instanceof CardData.CarouselCardData.FeatureCardData) {
            String name = carousel.getName();
            String title = carousel.getTitle();
            Iterable<CardData.CarouselCardData> items = carousel.getItems();
            List<CardDo.CarouselDo.FeatureCardDo> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (CardData.CarouselCardData item : items) {
               // Same rule as the product branch: any item that is not a feature card makes
               // toFeatureCardDo throw IllegalArgumentException.
               cards.add(toFeatureCardDo(item));
            }
            Iterable<LinkData> links = carousel.getLinks();
            List<LinkDto> linkDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
            for (LinkData link : links) {
               linkDtos.add(toLinkDto(link));
            }
            return new ModuleDto.CarouselModuleDto.FeatureCarouselDto(name, title, cards, linkDtos);
         }
         // A first item of any other CarouselCardData subtype has no carousel form, so mapping
         // ends with NoWhenBranchMatchedException instead of returning null.
         if (!(firstItem instanceof CardData.CarouselCardData.MediaCardData)) {
            throw new NoWhenBranchMatchedException();
         }
         String name = carousel.getName();
         String title = carousel.getTitle();
         Iterable<CardData.CarouselCardData> items = carousel.getItems();
         List<CardDo.CarouselDo.MediaCardDo> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
         for (CardData.CarouselCardData item : items) {
            // A non-media item among media items makes toMediaCardDo throw, as in the other two
            // branches.
            cards.add(toMediaCardDo(item));
         }
         Iterable<LinkData> links = carousel.getLinks();
         List<LinkDto> linkDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
         for (LinkData link : links) {
            linkDtos.add(toLinkDto(link));
         }
         return new ModuleDto.CarouselModuleDto.MediaCarouselDto(name, title, cards, linkDtos);
      }
      return null;
   }

   /**
    * Copies the tariff card field by field. The image is required, while action and validity
    * period may be null.
    */
   public static final CardDo.TariffCardDo toTariffCardDo(CardData.TariffCardData tariffCard) {
      String id = tariffCard.id;
      String name = tariffCard.name;
      String source = tariffCard.source;
      ImageDto image = toImageDto(tariffCard.image);
      String title = tariffCard.title;
      String subtitle = tariffCard.subtitle;
      String price = tariffCard.price;
      String description = tariffCard.description;
      ActionData action = tariffCard.action;
      ActionDo actionDo = action != null ? toActionDo(action) : null;
      String disclaimer = tariffCard.disclaimer;
      CardData.ValidityPeriodData validityPeriod = tariffCard.validityPeriod;
      CardDo.ValidityPeriodDo validityPeriodDo = validityPeriod != null ? toValidityPeriodDo(validityPeriod) : null;
      // The constructor takes description before price, though the two are read in the other
      // order. Both are Strings, so a swapped position would still compile; keep argument
      // positions aligned when editing.
      return new CardDo.TariffCardDo(id, name, source, image, actionDo, title, subtitle, description, price, disclaimer, validityPeriodDo);
   }

   /**
    * Accepts the common CarouselCardData type so toCarouselDto can pass items straight from the
    * list. The instanceof guard turns a card of the wrong kind into IllegalArgumentException
    * before any field is read.
    */
   public static final CardDo.CarouselDo.ProductCardDo toProductCardDo(CardData.CarouselCardData carouselCard) {
      if (!(carouselCard instanceof CardData.CarouselCardData.ProductCardData)) {
         throw new IllegalArgumentException();
      }
      String id = carouselCard.getId();
      String name = carouselCard.getName();
      String source = carouselCard.getSource();
      ImageDto image = toImageDto(carouselCard.getImage());
      // Fields shared by all carousel cards come through the base getters. The cast is needed only
      // for the product-specific fields that follow.
      CardData.CarouselCardData.ProductCardData productCard = (CardData.CarouselCardData.ProductCardData) carouselCard;
      String tag = productCard.tag;
      String title = productCard.title;
      String subtitle = productCard.subtitle;
      String price = productCard.price;
      CardData.CarouselCardData.ProductCardData.OfferData offer = productCard.offer;
      // An offer is optional. When present, toOfferDo copies its value, text and unit.
      CardDo.CarouselDo.ProductCardDo.OfferDo offerDo = offer != null ? toOfferDo(offer) : null;
      String description = productCard.description;
      ActionData action = carouselCard.getAction();
      ActionDo actionDo = action != null ? toActionDo(action) : null;
      CardData.ValidityPeriodData validityPeriod = carouselCard.getValidityPeriod();
      CardDo.ValidityPeriodDo validityPeriodDo = validityPeriod != null ? toValidityPeriodDo(validityPeriod) : null;
      return new CardDo.CarouselDo.ProductCardDo(id, name, source, image, tag, title, subtitle, price, offerDo, description, actionDo, validityPeriodDo);
   }

   /**
    * Same shape as toProductCardDo, but for feature cards. Besides the optional action and
    * validity period, the card's single link is optional too and maps through toLinkDto.
    */
   public static final CardDo.CarouselDo.FeatureCardDo toFeatureCardDo(CardData.CarouselCardData carouselCard) {
      if (!(carouselCard instanceof CardData.CarouselCardData.FeatureCardData)) {
         throw new IllegalArgumentException();
      }
      String id = carouselCard.getId();
      String name = carouselCard.getName();
      String source = carouselCard.getSource();
      ImageDto image = toImageDto(carouselCard.getImage());
      CardData.CarouselCardData.FeatureCardData featureCard = (CardData.CarouselCardData.FeatureCardData) carouselCard;
      String tag = featureCard.tag;
      String title = featureCard.title;
      String subtitle = featureCard.subtitle;
      ActionData action = carouselCard.getAction();
      ActionDo actionDo = action != null ? toActionDo(action) : null;
      String body = featureCard.body;
      LinkData link = featureCard.link;
      LinkDto linkDto = link != null ? toLinkDto(link) : null;
      CardData.ValidityPeriodData validityPeriod = carouselCard.getValidityPeriod();
      CardDo.ValidityPeriodDo validityPeriodDo = validityPeriod != null ? toValidityPeriodDo(validityPeriod) : null;
      return new CardDo.CarouselDo.FeatureCardDo(id, name, source, image, tag, title, subtitle, body, actionDo, linkDto, validityPeriodDo);
   }

   /**
    * Media cards add only a title to the shared fields. A card that is not a media card is
    * rejected with IllegalArgumentException.
    */
   public static final CardDo.CarouselDo.MediaCardDo toMediaCardDo(CardData.CarouselCardData carouselCard) {
      if (!(carouselCard instanceof CardData.CarouselCardData.MediaCardData)) {
         throw new IllegalArgumentException();
      }
      String id = carouselCard.getId();
      String name = carouselCard.getName();
      String source = carouselCard.getSource();
      ImageDto image = toImageDto(carouselCard.getImage());
      String title = ((CardData.CarouselCardData.MediaCardData) carouselCard).title;
      ActionData action = carouselCard.getAction();
      ActionDo actionDo = action != null ? toActionDo(action) : null;
      CardData.ValidityPeriodData validityPeriod = carouselCard.getValidityPeriod();
      CardDo.ValidityPeriodDo validityPeriodDo = validityPeriod != null ? toValidityPeriodDo(validityPeriod) : null;
      return new CardDo.CarouselDo.MediaCardDo(id, name, source, image, title, actionDo, validityPeriodDo);
   }

   private static final CardDo.CarouselDo.ProductCardDo.OfferDo toOfferDo(CardData.CarouselCardData.ProductCardData.OfferData offer) {
      return new CardDo.CarouselDo.ProductCardDo.OfferDo(offer.value, offer.text, offer.unit);
   }

   /**
    * Unlike card actions, a link's action is passed to toActionDo without a null check. A null
    * action fails every instanceof test there and ends in NoWhenBranchMatchedException.
    */
   private static final LinkDto toLinkDto(LinkData link) {
      return new LinkDto(link.id, link.source, link.text, toActionDo(link.action));
   }

   /**
    * Public counterpart of the image-card branch in toModuleData. The image is required, and
    * action and validity period stay null when absent.
    */
   public static final CardDo.ImageCardDo toImageCardDo(CardData.ImageCardData imageCard) {
      String id = imageCard.id;
      String name = imageCard.name;
      String source = imageCard.source;
      ImageDto image = toImageDto(imageCard.image);
      ActionData action = imageCard.action;
      ActionDo actionDo = action != null ? toActionDo(action) : null;
      CardData.ValidityPeriodData validityPeriod = imageCard.validityPeriod;
      CardDo.ValidityPeriodDo validityPeriodDo = validityPeriod != null ? toValidityPeriodDo(validityPeriod) : null;
      return new CardDo.ImageCardDo(id, name, source, image, actionDo, validityPeriodDo);
   }

   /**
    * Maps each of the four action kinds to its transport form. Detail and terms actions are
    * wrapped in payload objects (DetailActionPayloadDo, TermsDto) rather than carrying their
    * fields directly, and toActionData unwraps them again.
    */
   private static final ActionDo toActionDo(ActionData action) {
      if (action instanceof ActionData.UrlActionData) {
         ActionData.UrlActionData urlAction = (ActionData.UrlActionData) action;
         return new ActionDo.UrlActionDo(urlAction.url, urlAction.title);
      }
      if (action instanceof ActionData.ResolveUrlActionData) {
         ActionData.ResolveUrlActionData resolveUrlAction = (ActionData.ResolveUrlActionData) action;
         return new ActionDo.ResolveUrlActionDo(resolveUrlAction.url, resolveUrlAction.title);
      }
      if (action instanceof ActionData.DetailActionData) {
         ActionData.DetailActionData detailAction = (ActionData.DetailActionData) action;
         // The payload takes its arguments in the order type, id, title. toDetailActionData reads
         // them back by name and restores the same order for DetailActionData.
         return new ActionDo.DetailActionDo(new DetailActionPayloadDo(detailAction.type, detailAction.id, detailAction.title));
      }
      // Any other ActionData subtype, or a null action, reaches this throw.
      if (!(action instanceof ActionData.TermsAndConditionsActionData)) {
         throw new NoWhenBranchMatchedException();
      }
      ActionData.TermsAndConditionsActionData termsAction = (ActionData.TermsAndConditionsActionData) action;
      return new ActionDo.TermsActionDo(new TermsDto(termsAction.title, termsAction.summary, termsAction.url));
   }

   /**
    * Copies url and alt as they are. The image itself must be non-null.
    */
   private static final ImageDto toImageDto(ImageData image) {
      return new ImageDto(image.url, image.alt);
   }

   /**
    * Picks the data subtype from the DTO subtype, not from the items. Each DTO item list is
    * already typed to one card kind, so no per-item kind check is needed in this direction.
    */
   private static final ModuleData.CarouselData toCarouselData(ModuleDto.CarouselModuleDto carousel) {
      if (carousel instanceof ModuleDto.CarouselModuleDto.ProductCarouselDto) {
         ModuleDto.CarouselModuleDto.ProductCarouselDto productCarousel = (ModuleDto.CarouselModuleDto.ProductCarouselDto) carousel;
         String name = productCarousel.name;
         String title = productCarousel.title;
         Iterable<CardDo.CarouselDo.ProductCardDo> items = productCarousel.items;
         List<CardData.CarouselCardData.ProductCardData> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
         for (CardDo.CarouselDo.ProductCardDo item : items) {
            String id = item.id;
            String itemName = item.name;
            String source = item.source;
            ImageData image = toImageData(item.image);
            String tag = item.tag;
            String itemTitle = item.title;
            String subtitle = item.subtitle;
            String description = item.description;
            CardDo.CarouselDo.ProductCardDo.OfferDo offer = item.offer;
            CardData.CarouselCardData.ProductCardData.OfferData offerData;
            // The offer is converted inline here rather than through a helper, and a missing offer
            // stays null.
            if (offer != null) {
               offerData = new CardData.CarouselCardData.ProductCardData.OfferData(offer.value, offer.text, offer.unit);
            } else {
               offerData = null;
            }
            String price = item.price;
            ActionDo action = item.action;
            ActionData actionData = action != null ? toActionData(action) : null;
            CardDo.ValidityPeriodDo validityPeriod = item.validityPeriod;
            CardData.ValidityPeriodData validityPeriodData = validityPeriod != null ? toValidityPeriodData(validityPeriod) : null;
            // ProductCardData takes the shared fields first (id, name, source, action, image,
            // validity) and then tag, title, subtitle, description, price, offer. Compared with
            // ProductCardDo, action and image trade places, and so do price and description.
            cards.add(new CardData.CarouselCardData.ProductCardData(id, itemName, source, actionData, image, validityPeriodData, tag,
                  itemTitle, subtitle, description, price, offerData));
         }
         List<LinkDto> links = productCarousel.links;
         List<LinkData> linkDataList;
         // A null link list becomes an empty list, the same handling as for banners.
         if (links != null) {
            linkDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
            for (LinkDto link : links) {
               linkDataList.add(toLinkData(link));
            }
         } else {
            linkDataList = CollectionsKt.emptyList();
         }
         return new ModuleData.CarouselData.ProductCarouselData(name, title, cards, linkDataList);
      }
      if (carousel instanceof ModuleDto.CarouselModuleDto.FeatureCarouselDto) {
         ModuleDto.CarouselModuleDto.FeatureCarouselDto featureCarousel = (ModuleDto.CarouselModuleDto.FeatureCarouselDto) carousel;
         String name = featureCarousel.name;
         String title = featureCarousel.title;
         Iterable<CardDo.CarouselDo.FeatureCardDo> items = featureCarousel.items;
         List<CardData.CarouselCardData.FeatureCardData> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
         for (CardDo.CarouselDo.FeatureCardDo item : items) {
            String id = item.id;
            String itemName = item.name;
            String source = item.source;
            ImageData image = toImageData(item.image);
            String tag = item.tag;
            String itemTitle = item.title;
            String subtitle = item.subtitle;
            String body = item.body;
            ActionDo action = item.action;
            ActionData actionData = action != null ? toActionData(action) : null;
            LinkDto link = item.link;
            // A feature card's own link is optional and stays null when absent. When present, its
            // action must be non-null because toLinkData does not check it.
            LinkData linkData = link != null ? toLinkData(link) : null;
            CardDo.ValidityPeriodDo validityPeriod = item.validityPeriod;
            CardData.ValidityPeriodData validityPeriodData = validityPeriod != null ? toValidityPeriodData(validityPeriod) : null;
            cards.add(new CardData.CarouselCardData.FeatureCardData(id, itemName, source, actionData, image, validityPeriodData, tag,
                  itemTitle, subtitle, body, linkData));
         }
         List<LinkDto> links = featureCarousel.links;
         List<LinkData> linkDataList;
         if (links != null) {
            linkDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
            for (LinkDto link : links) {
               linkDataList.add(toLinkData(link));
            }
         } else {
            linkDataList = CollectionsKt.emptyList();
         }
         return new ModuleData.CarouselData.FeatureCarouselData(name, title, cards, linkDataList);
      }
      // Any CarouselModuleDto subtype other than the three handled ones ends in
      // NoWhenBranchMatchedException. toModuleData does not catch this, so the exception reaches
      // the toContentData caller.
      if (!(carousel instanceof ModuleDto.CarouselModuleDto.MediaCarouselDto)) {
         throw new NoWhenBranchMatchedException();
      }
      ModuleDto.CarouselModuleDto.MediaCarouselDto mediaCarousel = (ModuleDto.CarouselModuleDto.MediaCarouselDto) carousel;
      String name = mediaCarousel.name;
      String title = mediaCarousel.title;
      Iterable<CardDo.CarouselDo.MediaCardDo> items = mediaCarousel.items;
      List<CardData.CarouselCardData.MediaCardData> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (CardDo.CarouselDo.MediaCardDo item : items) {
         String id = item.id;
         String itemName = item.name;
         String source = item.source;
         ImageData image = toImageData(item.image);
         ActionDo action = item.action;
         ActionData actionData = action != null ? toActionData(action) : null;
         String itemTitle = item.title;
         CardDo.ValidityPeriodDo validityPeriod = item.validityPeriod;
         CardData.ValidityPeriodData validityPeriodData = validityPeriod != null ? toValidityPeriodData(validityPeriod) : null;
         // MediaCardData takes the shared fields with action before image and adds the title last.
         cards.add(new CardData.CarouselCardData.MediaCardData(id, itemName, source, actionData, image, validityPeriodData, itemTitle));
      }
      List<LinkDto> links = mediaCarousel.links;
      List<LinkData> linkDataList;
      if (links != null) {
         linkDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
         for (LinkDto link : links) {
            linkDataList.add(toLinkData(link));
         }
      } else {
         linkDataList = CollectionsKt.emptyList();
      }
      return new ModuleData.CarouselData.MediaCarouselData(name, title, cards, linkDataList);
   }

   /**
    * Maps tariffs one to one, in order. The tariffs list is required, while a null links list
    * becomes empty.
    */
   private static ModuleData.TariffListModuleData toTariffListData(ModuleDto.TariffListModuleDto tariffList) {
      String name = tariffList.name;
      String title = tariffList.title;
      Iterable<CardDo.TariffCardDo> tariffs = tariffList.tariffs;
      List<CardData.TariffCardData> tariffDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tariffs, 10));
      for (CardDo.TariffCardDo tariff : tariffs) {
         String id = tariff.id;
         String tariffName = tariff.name;
         String source = tariff.source;
         ImageData image = toImageData(tariff.image);
         ActionDo action = tariff.action;
         ActionData actionData = action != null ? toActionData(action) : null;
         String tariffTitle = tariff.title;
         String subtitle = tariff.subtitle;
         String description = tariff.description;
         String price = tariff.price;
         String disclaimer = tariff.disclaimer;
         CardDo.ValidityPeriodDo validityPeriod = tariff.validityPeriod;
         CardData.ValidityPeriodData validityPeriodData = validityPeriod != null ? toValidityPeriodData(validityPeriod) : null;
         // TariffCardData takes action before image, the reverse of TariffCardDo, and it also puts
         // description before price.
         tariffDataList.add(new CardData.TariffCardData(id, tariffName, source, actionData, image, validityPeriodData, tariffTitle,
               subtitle, description, price, disclaimer));
      }
      List<LinkDto> links = tariffList.links;
      List<LinkData> linkDataList;
      if (links != null) {
         linkDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
         for (LinkDto link : links) {
            linkDataList.add(toLinkData(link));
         }
      } else {
         linkDataList = CollectionsKt.emptyList();
      }
      return new ModuleData.TariffListModuleData(name, title, tariffDataList, linkDataList);
   }

   private static final LinkData toLinkData(LinkDto link) {
      // As in toLinkDto, the link action is passed on unchecked, so a link without an action fails
      // in toActionData.
      return new LinkData(link.id, link.source, link.text, toActionData(link.action));
   }

   private static final ImageData toImageData(ImageDto image) {
      return new ImageData(image.url, image.alt);
   }

   /**
    * Reverse of toActionDo. Url and resolve-url actions copy url and title, detail actions are
    * unwrapped from their payload by toDetailActionData, and terms actions are unwrapped from
    * TermsDto. Any other subtype, or null, throws NoWhenBranchMatchedException.
    */
   private static final ActionData toActionData(ActionDo action) {
      if (action instanceof ActionDo.UrlActionDo) {
         ActionDo.UrlActionDo urlAction = (ActionDo.UrlActionDo) action;
         return new ActionData.UrlActionData(urlAction.url, urlAction.title);
      }
      if (action instanceof ActionDo.ResolveUrlActionDo) {
         ActionDo.ResolveUrlActionDo resolveUrlAction = (ActionDo.ResolveUrlActionDo) action;
         return new ActionData.ResolveUrlActionData(resolveUrlAction.url, resolveUrlAction.title);
      }
      if (action instanceof ActionDo.DetailActionDo) {
         return toDetailActionData(((ActionDo.DetailActionDo) action).payload);
      }
      if (!(action instanceof ActionDo.TermsActionDo)) {
         throw new NoWhenBranchMatchedException();
      }
      ActionDo.TermsActionDo termsAction = (ActionDo.TermsActionDo) action;
      // terms must be non-null. Its title, summary and url become the flat fields of
      // TermsAndConditionsActionData.
      return new ActionData.TermsAndConditionsActionData(termsAction.terms.title, termsAction.terms.summary,
            termsAction.terms.url);
   }

   /**
    * Reads the payload by name and passes type first, in the same constructor order toActionDo
    * uses for the payload. A detail action therefore keeps each field in its place through a round
    * trip.
    */
   private static final ActionData.DetailActionData toDetailActionData(DetailActionPayloadDo payload) {
      String id = payload.id;
      String title = payload.title;
      String type = payload.type;
      return new ActionData.DetailActionData(type, id, title);
   }

   /**
    * Copies start and end unchanged. No ordering between them is checked here, so whatever the
    * data holds is kept.
    */
   private static final CardDo.ValidityPeriodDo toValidityPeriodDo(CardData.ValidityPeriodData validityPeriod) {
      return new CardDo.ValidityPeriodDo(validityPeriod.start, validityPeriod.end);
   }

   /**
    * Mirror of toValidityPeriodDo. Both values are copied as they are, with no check on their
    * order.
    */
   private static final CardData.ValidityPeriodData toValidityPeriodData(CardDo.ValidityPeriodDo validityPeriod) {
      return new CardData.ValidityPeriodData(validityPeriod.start, validityPeriod.end);
   }
}
