/*
 * Builds the commands that run when an explore card or link is clicked. Each command builds its
 * tracking info only when it runs, using a 1-based position and the module context. It then hands
 * the action, the tracking info and, for cards only, the card to clickOnExploreItem. A card
 * without action data gets the shared no-op command instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.explore.explore.repository.LinkData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ClickExploreActionFactory {
  final ClickOnExploreItem clickOnExploreItem;
  final ExploreTrackingBuilder exploreTrackingBuilder;

  public ClickExploreActionFactory(
      ClickOnExploreItem clickOnExploreItem, ExploreTrackingBuilder exploreTrackingBuilder) {
    Intrinsics.checkParameterIsNotNull(clickOnExploreItem, "clickOnExploreItem");
    Intrinsics.checkParameterIsNotNull(exploreTrackingBuilder, "exploreTrackingBuilder");

    this.clickOnExploreItem = clickOnExploreItem;
    this.exploreTrackingBuilder = exploreTrackingBuilder;
  }

  /**
   * Returns the wider ActionCommand type because a card with no action data gets
   * ActionCommand.NO_OP rather than an ExploreActionCommand.
   */
  public final ActionCommand build(
      CardData card, int cardIndex, ModuleContext moduleContext) {
    Intrinsics.checkParameterIsNotNull(card, "card");

    // The action is read once, here; the command runs with the value captured at build time.
    ActionData data = card.getActionData();

    if (data != null) {
      return new ExploreActionCommand<CardData>(card) {
        @Override
        public void execute() {
          // Converts the 0-based index to a 1-based position, so the card at index 0 is tracked as
          // position 1.
          TrackingInfo trackingInfo =
              exploreTrackingBuilder.buildCardTracking(card, cardIndex + 1, moduleContext);

          clickOnExploreItem.invoke(data, trackingInfo, card);
        }
      };
    } else {
      // With no action, clicking the card neither tracks nor acts.
      ActionCommand noOp = ActionCommand.NO_OP;
      Intrinsics.checkExpressionValueIsNotNull(noOp, "ActionCommand.NOP");

      return noOp;
    }
  }

  public final ExploreActionCommand<LinkData> build(
      LinkData link, int linkIndex, ModuleContext moduleContext) {
    Intrinsics.checkParameterIsNotNull(link, "link");

    return new ExploreActionCommand<LinkData>(link) {
      @Override
      public void execute() {
        TrackingInfo trackingInfo =
            exploreTrackingBuilder.buildLinkTracking(link, linkIndex + 1, moduleContext);

        // Links pass null as the card, and link.action is read when the command runs, not when it
        // is built.
        clickOnExploreItem.invoke(link.action, trackingInfo, null);
      }
    };
  }
}
