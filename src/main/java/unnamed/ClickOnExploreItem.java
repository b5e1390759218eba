package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

@Metadata(mv = {1, 1, 13}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ1\u0010\r\u001a\u00020\u000e2\n\u0010\u000f\u001a\u00060\u0010j\u0002`\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u00132\u0010\b\u0002\u0010\u0014\u001a\n\u0018\u00010\u0015j\u0004\u0018\u0001`\u0016H\u0096\u0002J\u0012\u0010\u0017\u001a\u00020\u000e2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0002R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/elrefen/explore/explore/usecase/ClickOnExploreItem;", "", "openUrlActionFactory", "Lcom/elrefen/explore/explore/usecase/action/OpenExploreUrlActionFactory;", "openExploreResolveUrlActionFactory", "Lcom/elrefen/explore/resolveurl/usecase/action/OpenExploreResolveUrlActionFactory;", "openExploreDetailActionFactory", "Lcom/elrefen/explore/detail/usecase/action/OpenExploreDetailActionFactory;", "openExploreTermsAndConditionsActionFactory", "Lcom/elrefen/explore/termsandconditions/action/OpenExploreTermsAndConditionsActionFactory;", "exploreTracker", "Lcom/elrefen/explore/tracking/ExploreTracker;", "(Lcom/elrefen/explore/explore/usecase/action/OpenExploreUrlActionFactory;Lcom/elrefen/explore/resolveurl/usecase/action/OpenExploreResolveUrlActionFactory;Lcom/elrefen/explore/detail/usecase/action/OpenExploreDetailActionFactory;Lcom/elrefen/explore/termsandconditions/action/OpenExploreTermsAndConditionsActionFactory;Lcom/elrefen/explore/tracking/ExploreTracker;)V", "invoke", "", "action", "Lcom/elrefen/explore/explore/repository/ActionData;", "Lcom/elrefen/explore/explore/usecase/Action;", "trackingInfo", "Lcom/elrefen/explore/explore/usecase/TrackingInfo;", "card", "Lcom/elrefen/explore/explore/repository/CardData;", "Lcom/elrefen/explore/explore/usecase/Card;", "track", "explore_exampleARRelease"})
public final class ClickOnExploreItem {
    private final OpenExploreUrlActionFactory openUrlActionFactory;
    private final OpenExploreResolveUrlActionFactory openExploreResolveUrlActionFactory;
    private final OpenExploreDetailActionFactory openExploreDetailActionFactory;
    private final OpenExploreTermsAndConditionsActionFactory openExploreTermsAndConditionsActionFactory;
    private final ExploreTracker exploreTracker;

    public ClickOnExploreItem(OpenExploreUrlActionFactory openUrlActionFactory, OpenExploreResolveUrlActionFactory openExploreResolveUrlActionFactory, OpenExploreDetailActionFactory openExploreDetailActionFactory, OpenExploreTermsAndConditionsActionFactory openExploreTermsAndConditionsActionFactory, ExploreTracker exploreTracker) {
        Intrinsics.checkParameterIsNotNull(openUrlActionFactory, "openUrlActionFactory");
        Intrinsics.checkParameterIsNotNull(openExploreResolveUrlActionFactory, "openExploreResolveUrlActionFactory");
        Intrinsics.checkParameterIsNotNull(openExploreDetailActionFactory, "openExploreDetailActionFactory");
        Intrinsics.checkParameterIsNotNull(openExploreTermsAndConditionsActionFactory, "openExploreTermsAndConditionsActionFactory");
        Intrinsics.checkParameterIsNotNull(exploreTracker, "exploreTracker");
        this.openUrlActionFactory = openUrlActionFactory;
        this.openExploreResolveUrlActionFactory = openExploreResolveUrlActionFactory;
        this.openExploreDetailActionFactory = openExploreDetailActionFactory;
        this.openExploreTermsAndConditionsActionFactory = openExploreTermsAndConditionsActionFactory;
        this.exploreTracker = exploreTracker;
    }

    public final void invoke(ActionData actionData, TrackingInfo trackingInfo, CardData cardData) {
        ActionCommand actionCommand;
        Intrinsics.checkParameterIsNotNull(actionData, "action");
        if (actionData instanceof ActionData.UrlActionData) {
            OpenExploreUrlActionFactory openUrlActionFactory = this.openUrlActionFactory;
            ActionData.UrlActionData urlActionData = (ActionData.UrlActionData) actionData;
            Intrinsics.checkParameterIsNotNull(urlActionData, "action");
            actionCommand = new OpenExploreUrlCommand(openUrlActionFactory, urlActionData);
        } else if (actionData instanceof ActionData.ResolveUrlActionData) {
            actionCommand = this.openExploreResolveUrlActionFactory.buildAction((ActionData.ResolveUrlActionData) actionData, cardData);
        } else if (actionData instanceof ActionData.DetailActionData) {
            actionCommand = this.openExploreDetailActionFactory.build((ActionData.DetailActionData) actionData);
        } else if (actionData instanceof ActionData.TermsAndConditionsActionData) {
            actionCommand = this.openExploreTermsAndConditionsActionFactory.buildAction((ActionData.TermsAndConditionsActionData) actionData);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        actionCommand.execute();
        if (trackingInfo != null) {
            ExploreTracker exploreTracker = this.exploreTracker;
            Intrinsics.checkParameterIsNotNull(trackingInfo, "trackingInfo");
            ExploreEcommerceTracker exploreEcommerceTracker = exploreTracker.exploreEcommerceTracker;
            Intrinsics.checkParameterIsNotNull(trackingInfo, "trackingInfo");
            EcommerceProduct.ListedProduct product = ExploreEcommerceTracker.toListedProduct(trackingInfo);
            Intrinsics.checkParameterIsNotNull(product, "product");
            exploreEcommerceTracker.ecommerceTracker.tracker.trackEcommerceEvent(new EcommerceEvent.SelectContentEvent(product, trackingInfo.contentId));
        }
    }
}
