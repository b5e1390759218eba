/*
 * Builds the commands that run when an explore card or link is displayed. Each command builds its
 * tracking info when it runs, using a 1-based position and the module context. It passes only that
 * tracking info to displayExploreItem. Unlike the click factory, every card gets a command here,
 * whether or not it has action data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.explore.explore.repository.LinkData;

public final class DisplayExploreActionFactory {
  final DisplayExploreItem displayExploreItem;
  final ExploreTrackingBuilder exploreTrackingBuilder;

  public DisplayExploreActionFactory(
      DisplayExploreItem displayExploreItem, ExploreTrackingBuilder exploreTrackingBuilder) {
    Intrinsics.checkParameterIsNotNull(displayExploreItem, "displayExploreItem");
    Intrinsics.checkParameterIsNotNull(exploreTrackingBuilder, "exploreTrackingBuilder");

    this.displayExploreItem = displayExploreItem;
    this.exploreTrackingBuilder = exploreTrackingBuilder;
  }

  public final ExploreActionCommand<CardData> build(
      CardData card, int cardIndex, ModuleContext moduleContext) {
    Intrinsics.checkParameterIsNotNull(card, "card");

    return new ExploreActionCommand<CardData>(card) {
      @Override
      public void execute() {
        // A card at index 2 is tracked as position 3.
        TrackingInfo trackingInfo =
            exploreTrackingBuilder.buildCardTracking(card, cardIndex + 1, moduleContext);

        displayExploreItem.invoke(trackingInfo);
      }
    };
  }

  public final ExploreActionCommand<LinkData> build(
      LinkData link, int linkIndex, ModuleContext moduleContext) {
    Intrinsics.checkParameterIsNotNull(link, "link");

    return new ExploreActionCommand<LinkData>(link) {
      @Override
      public void execute() {
        // Links use the link tracking builder, with the same 1-based position rule as cards.
        TrackingInfo trackingInfo =
            exploreTrackingBuilder.buildLinkTracking(link, linkIndex + 1, moduleContext);

        displayExploreItem.invoke(trackingInfo);
      }
    };
  }
}
