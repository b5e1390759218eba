/*
 * Maps an explore module and its 0-based index to the tracking context used for cards and links.
 * The context holds a kind, a card type, a name and a 1-based position. Content-end and empty
 * modules get null, and any other subtype throws.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleContextBuilder {

  public static ModuleContext build(ModuleData module, int moduleIndex) {
    Intrinsics.checkParameterIsNotNull(module, "module");

    return toModuleContext(module, moduleIndex);
  }

  // Positions in the context are 1-based.
  private static ModuleContext toModuleContext(ModuleData module, int index) {
    // A banner at index 2 gives ("banner", null, its name, 3).
    if (module instanceof ModuleData.BannerData) {
      return new ModuleContext(
          "banner", null, ((ModuleData.BannerData) module).name, index + 1);

    } else if (module instanceof ModuleData.TariffListModuleData) {
      return new ModuleContext(
          "list", "tariff", ((ModuleData.TariffListModuleData) module).name, index + 1);

    } else if (module instanceof ModuleData.CarouselData) {
      ModuleData.CarouselData carousel = (ModuleData.CarouselData) module;

      // A carousel's second field comes from its subtype, for example "media" for a media
      // carousel.
      return new ModuleContext(
          "carousel", getCardsType(carousel), carousel.getName(), index + 1);

    } else if (module instanceof ModuleData.ContentEndData) {
      return null;

    } else if (module instanceof ModuleData.EmptyModuleData) {
      return null;

    } else {
      // A new ModuleData subtype lands here and throws until it gets its own branch.
      throw new NoWhenBranchMatchedException();
    }
  }

  private static String getCardsType(ModuleData.CarouselData carousel) {
    if (carousel instanceof ModuleData.CarouselData.FeatureCarouselData) {
      return "feature";

    } else if (carousel instanceof ModuleData.CarouselData.ProductCarouselData) {
      return "product";

    } else if (carousel instanceof ModuleData.CarouselData.MediaCarouselData) {
      return "media";

    } else {
      // Only the feature, product and media carousels have a card type; any other carousel subtype
      // throws.
      throw new NoWhenBranchMatchedException();
    }
  }
}
